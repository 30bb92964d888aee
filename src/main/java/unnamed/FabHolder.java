/*
 * One-method interface; FloatingActionButton answers it from its ExpandedState flag.
 */
package unnamed;

/** Material's ExpandableWidget: a widget that is expanded or not. */
public interface FabHolder {
    boolean isExpanded();
}
