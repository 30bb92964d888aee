package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {

    // 0 rounds by a fraction of the shorter side, anything else by a fixed radius.
    public final int kind;
    public final MotionLabel label;

    public MotionLabelOutlineProvider(MotionLabel motionLabel, int kind) {
        this.kind = kind;
        this.label = motionLabel;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                MotionLabel motionLabel = this.label;
                int width = motionLabel.getWidth();
                int height = motionLabel.getHeight();
                // The radius is the round percent times half the shorter side. A 200 x 100 label at 0.5
                // gets 100 * 0.5 / 2 = 25, and 1 makes the short ends fully round.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * motionLabel.getRoundPercent()) / 2.0f);
                return;
            default:
                MotionLabel motionLabel2 = this.label;
                // The round value is used as the radius unchanged, whatever the label size.
                outline.setRoundRect(0, 0, motionLabel2.getWidth(), motionLabel2.getHeight(), this.label.getRound());
                return;
        }
    }
}
