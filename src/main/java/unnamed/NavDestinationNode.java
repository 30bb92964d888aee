/*
 * Nodes link upward through parent, which stays null at the root.
 */
package unnamed;

/** A navigation destination: its id and the graph it sits in. */
public class NavDestinationNode {
    public final int id;
    public NavDestinationNode parent;

    public NavDestinationNode(int id) {
        this.id = id;
    }
}
