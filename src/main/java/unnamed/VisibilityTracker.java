/*
 * A plain holder of mutable public state: an insertion-ordered set, an operation, an int, and a
 * completion flag that b sets.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Fragment's SpecialEffectsController.Operation under special effects: the signals it waits on, its fragment's operation, the final state (2 visible, 3 gone, 4 invisible), completed once no signal is left. */
public class VisibilityTracker {
    public final Set e = new LinkedHashSet();
    public VisibilityOperation c;
    public int a;
    public boolean completed;

    /** Completes the tracker. */
    public void b() {
        completed = true;
    }
}
