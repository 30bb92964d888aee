/*
 * A progress bar that carries its own show and hide runnables, plus the timing fields that govern
 * when a hide may run.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Material's BaseProgressIndicator: a progress bar with pending show and hide actions,
 * when it was last shown and how long it stays up at least.
 */
public class BaseProgressIndicator extends ProgressBar {
    public final DelayedHide delayedHide = new DelayedHide(this);
    public final Runnable delayedShow = () -> setVisibility(VISIBLE);
    /**
     * -1 stands for no recorded show start.
     */
    public long lastShowStartTime = -1;
    public long minHideDelay;

    public BaseProgressIndicator(Context context) {
        super(context);
    }
}
