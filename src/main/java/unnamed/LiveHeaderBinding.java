/*
 * Immutable pair of TextViews fixed at construction, one for the live minute and one for the
 * score.
 */
package unnamed;

import android.widget.TextView;

/**
 * Where a live game's minute and score are shown (the header's time and indicator views).
 */
public final class LiveHeaderBinding {

    public final TextView minuteText;
    public final TextView scoreText;

    public LiveHeaderBinding(TextView minuteText, TextView scoreText) {
        this.minuteText = minuteText;
        this.scoreText = scoreText;
    }
}
