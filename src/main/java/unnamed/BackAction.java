/*
 * A single abstract method, so a Java lambda or a method reference can implement it.
 */
package unnamed;

/** The action a back-invoked callback runs. */
public interface BackAction {
    void invoke();
}
