package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/** Stands for appcompat's MenuItemWrapperICS, which it extends: a framework MenuItem over a support menu item. */
public final class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, af1 item) {
        super(context, item);
    }
}
