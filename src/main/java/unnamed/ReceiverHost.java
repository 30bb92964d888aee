/*
 * Abstract host whose subclasses supply the two hooks; the public context field n is set directly
 * by whoever owns the instance.
 */
package unnamed;

import android.content.Context;

/** AppCompat's AppCompatDelegateImpl: its context, which night-mode receivers are registered on, the night mode applied again, and back presses. */
public abstract class ReceiverHost {
    public Context n;

    public abstract void handleBackInvoked();

    /** Applies the night mode again (appcompat's applyDayNight). */
    public abstract void notifyChanged(boolean allowRecreation, boolean isLocalNightModeChange);
}
