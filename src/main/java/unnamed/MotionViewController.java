/*
 * Holds the view being moved and leaves applying a frame to subclasses.
 */
package unnamed;

import android.view.View;

/** ConstraintLayout's MotionController: moves its view to one frame of a motion. */
public abstract class MotionViewController {
    public View view;

    /** Applies the frame at the given position and time; true while the motion goes on. */
    public abstract boolean applyFrame(float position, long time, FrameCache cache, View view);
}
