/*
 * Forwards a menu item click to a view's click handling, then flips the item's checked state if
 * the item is checkable.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;


public final class ViewClickMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final MenuItem menuItem;
    public final View view;

    public ViewClickMenuItemListener(View view, MenuItem menuItem) {
        this.view = view;
        this.menuItem = menuItem;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.view.performClick();
        MenuItem menuItem2 = this.menuItem;
        if (menuItem2.isCheckable()) {
            menuItem2.setChecked(!menuItem2.isChecked());
            return true;
        }
        // The click is always reported as handled, so the menu does not process it further.
        return true;
    }
}
