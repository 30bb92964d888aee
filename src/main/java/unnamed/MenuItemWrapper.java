/*
 * A constructor-only subclass: it hands the context and support item straight to the AppCompat
 * wrapper and adds no behaviour.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

/** AppCompat's MenuItemWrapperICS, which it extends: a framework MenuItem over a support menu item. */
public final class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
