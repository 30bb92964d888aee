/*
 * A base class whose subclasses decide how a restored entry, with its destination and arguments,
 * joins the back stack.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/** A navigation controller that restores entries onto its back stack. */
public abstract class NavigationController {
    /** The controller's state: the destination listeners it tells of each change. */
    public final NavigationState impl = new NavigationState();

    public abstract void addEntryToStack(Destination destination, Bundle arguments, StackEntry entry, List restored);
}
