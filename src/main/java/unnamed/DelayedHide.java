/*
 * A Runnable that hides a progress indicator by making it INVISIBLE, which keeps its layout space,
 * unlike GONE.
 */
package unnamed;

import android.view.View;

/** BaseProgressIndicator's delayed hide: hides the indicator when run. */
public final class DelayedHide implements Runnable {
    public final View indicator;

    public DelayedHide(View indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.setVisibility(View.INVISIBLE);
    }
}
