/*
 * Hides a progress indicator once its drawable reaches level 10000, the top Drawable level, while
 * keeping it on screen for at least minHideDelay after it was last shown. For example, with
 * minHideDelay 500 and the indicator shown 200 ms ago, the hide is posted to run after 300 ms.
 */
package unnamed;

import android.os.SystemClock;


public final class ProgressHider implements FrameListener {
    public final BaseProgressIndicator indicator;

    public ProgressHider(BaseProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onFrame(FrameInfo frameInfo) {
        if (this.indicator.getProgressDrawable() != null && this.indicator.getProgressDrawable().getLevel() == 10000) {
            DelayedHide delayedHide = this.indicator.delayedHide;
            // If the indicator is not visible yet, a pending delayed show is cancelled so it never
            // appears.
            if (this.indicator.getVisibility() != 0) {
                this.indicator.removeCallbacks(this.indicator.delayedShow);
            } else {
                // Any pending hide is cancelled first so only one hide is scheduled at a time.
                this.indicator.removeCallbacks(delayedHide);
                long uptimeMillis = SystemClock.uptimeMillis() - this.indicator.lastShowStartTime;
                if (uptimeMillis >= this.indicator.minHideDelay) {
                    delayedHide.run();
                } else {
                    this.indicator.postDelayed(delayedHide, this.indicator.minHideDelay - uptimeMillis);
                }
            }
        }
    }
}
