/*
 * Forwards a platform back-invoked callback to one of four kinds of target, chosen by the kind
 * code fixed at construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onBackInvoked() {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0, 1 and 2 select typed targets and any other value treats the target as a
        // Runnable, so the target must match its kind or the cast throws.
        switch (kind) {
            case 0:
                ((ReceiverHost) target).handleBackInvoked();
                return;
            case 1:
                ((BackDispatcher) target).onBackPressed();
                return;
            case 2:
                ((BackAction) target).invoke();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
