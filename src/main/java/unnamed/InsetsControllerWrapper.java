/*
 * Keeps a WindowInsetsControllerCompat inside Impl, whose one call asks the window to show the IME
 * (soft keyboard) inset type.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Wraps WindowInsetsControllerCompat: impl shows the soft keyboard through the window. */
public final class InsetsControllerWrapper {
    public final Impl impl;

    public InsetsControllerWrapper(WindowInsetsControllerCompat controller) {
        this.impl = new Impl(controller);
    }

    /** The controller's implementation. */
    public static final class Impl {
        public final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void showSoftInput() {
            // Only the IME type is shown; all other bars are left as they are.
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
