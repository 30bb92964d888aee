/*
 * Abstract base: one public mutable int field and one abstract boolean method, nothing more.
 */
package unnamed;

import android.view.View;

/** Material's ExpandableBehavior: its current state (d) and how it shows a state change (w). */
public abstract class ExpandableBehavior {
    public int d;

    public abstract boolean w(View dependency, View child, boolean expanded, boolean animated);
}
