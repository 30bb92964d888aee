package unnamed;

import android.os.Bundle;

import java.util.List;

/** A navigation controller that restores entries onto its back stack. */
public interface NavigationController {
    void addEntryToStack(Destination destination, Bundle arguments, StackEntry entry, List restored);
}
