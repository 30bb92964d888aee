/*
 * Subclasses report whether the popup is showing and show it from anchor, given coordinates and
 * two flags.
 */
package unnamed;

import android.view.View;

/**
 * A menu popup shown from an anchor view (AppCompat's menu popup helper).
 */
public abstract class PopupController {

    public View anchor;

    public abstract boolean isShowing();

    public abstract void show(int x, int y, boolean useOffsets, boolean showTitle);
}
