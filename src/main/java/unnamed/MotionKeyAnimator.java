/*
 * Plays one view's keyframe animation inside a TransitionController. The constructor adds it to
 * group.animations and runs a first forward step at once. Each later advance() call moves progress
 * toward 1, or toward 0 once start() has been called. The step size is the time elapsed since the
 * previous step multiplied by nanosPerUnit. Each step applies the interpolated frame through
 * handler.applyFrame and invalidates the MotionLayout while work remains. At an end it stamps the
 * tags and adds itself to group.removeList.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class MotionKeyAnimator {
    public final int duration;
    public final TransitionController group;
    public final FrameCache scratch = new FrameCache(4);
    public final MotionViewController handler;
    /**
     * Kept within 0 to 1 by clamping in both phases.
     */
    public float progress;
    /**
     * Reset on every step, so each step adds only the time since the previous one.
     */
    public long startNanos;
    /**
     * Progress added per elapsed millisecond, since the nanosecond delta is scaled by 1e-6 before
     * use.
     */
    public float nanosPerUnit;
    /**
     * Set by start(); once true, advance runs the reverse phase.
     */
    public boolean started = false;
    public final Rect bounds = new Rect();
    public boolean reverse = false;
    public final Interpolator interpolator;
    /**
     * View tag ids, where -1 means unused; at either end tagStart receives the current nanoTime
     * and tagEnd is cleared.
     */
    public final int tagStart;
    public final int tagEnd;

    public MotionKeyAnimator(
            TransitionController group,
            MotionViewController handler,
            int fps,
            int time,
            int mMode,
            Interpolator mInterpolator,
            int tagStart,
            int tagEnd) {
        this.group = group;
        this.handler = handler;
        this.duration = time;
        startNanos = System.nanoTime();
        ArrayList repaintListeners = (ArrayList) group.animations;
        if(repaintListeners == null) {
            repaintListeners = new ArrayList();
            group.animations = repaintListeners;
        }
        repaintListeners.add(this);
        interpolator = mInterpolator;
        this.tagStart = tagStart;
        this.tagEnd = tagEnd;
        // mode 3 keeps the animator registered after it reaches the end
        if (mMode == 3) {
            this.reverse = true;
        }
        // fps 0 gives Float.MAX_VALUE, so the first measurable delay jumps progress to 1; fps 50
        // adds 0.02 per millisecond.
        this.nanosPerUnit = (fps == 0 ? Float.MAX_VALUE : 1 / (float)fps);
        // Applies the starting frame right away; elapsed time here is near zero, so progress
        // barely moves.
        advance();
    }

    public void advance() {
        long currentTime;
        float fraction;
        long currentTime2;
        boolean stillAnimating;
        float interp;
        boolean completedAnimation;
        boolean started = this.started;
        TransitionController group = this.group;
        int tagEnd = this.tagEnd;
        int tagStart = this.tagStart;
        Interpolator interpolator = this.interpolator;
        MotionViewController handler = this.handler;
        MotionLayout motionLayout;
        if (started) {
            // Reverse Phase
            currentTime2 = System.nanoTime();
            long j = currentTime2 - this.startNanos;
            this.startNanos = currentTime2;
            // Example: nanosPerUnit 0.002 and 250,000,000 ns elapsed gives 250 ms, so progress
            // drops by 0.5.
            this.progress -= ((float) (((double) j) * 1.0E-6)) * this.nanosPerUnit;
            if (this.progress < 0.0f) {
                this.progress = 0.0f;
                fraction = 0.0f;
            } else {
                fraction = this.progress;
            }
            interp = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
            View view = handler.view;
            stillAnimating = handler.applyFrame(interp, currentTime2, this.scratch, view);
            // Reaching 0 always queues removal, whatever reverse is.
            if (this.progress <= 0.0f) {
                if (tagStart != -1) {
                    handler.view.setTag(tagStart, Long.valueOf(System.nanoTime()));
                }
                if (tagEnd != -1) {
                    handler.view.setTag(tagEnd, null);
                }
                ((ArrayList) group.removeList).add(this);
            }
            // Redraws continue while progress remains or applyFrame reports the view still
            // changing.
            if (this.progress > 0.0f || stillAnimating) {
                motionLayout = (MotionLayout) group.layout;
                motionLayout.invalidate();
            }
        } else {
            currentTime = System.nanoTime();
            long nanoTime = currentTime - this.startNanos;
            this.startNanos = currentTime;
            this.progress += ((float) (((double) nanoTime) * 1.0E-6)) * this.nanosPerUnit;
            // Forward Phase
            if (this.progress >= 1.0f) {
                this.progress = 1.0f;
                fraction = 1.0f;
            } else {
                fraction = this.progress;
            }
            interp = interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
            View view = handler.view;
            completedAnimation = handler.applyFrame(interp, currentTime, this.scratch, view);
            if (this.progress >= 1.0f) {
                if (tagStart != -1) {
                    handler.view.setTag(tagStart, Long.valueOf(System.nanoTime()));
                }
                if (tagEnd != -1) {
                    handler.view.setTag(tagEnd, null);
                }
                // Without reverse the animator finishes at 1; with it, the animator stays listed
                // so start() can play it back.
                if (!this.reverse) {
                    ((ArrayList) group.removeList).add(this);
                }
            }
            if (this.progress < 1.0f || completedAnimation) {
                motionLayout = (MotionLayout) group.layout;
                motionLayout.invalidate();
            }
        }
    }

    /**
     * Switches to the reverse phase and, unless duration is -1, sets the rate from it: duration
     * 500 gives 0.002 per millisecond, and 0 makes the return instant.
     */
    public void start() {
        this.started = true;
        if (this.duration != -1) {
            this.nanosPerUnit =
                    (this.duration == 0 ? Float.MAX_VALUE : 1.0f / (float) this.duration);
        }
        MotionLayout motionLayout = (MotionLayout) this.group.layout;
        motionLayout.invalidate();
        // Reset after invalidating so the first reverse step does not count time spent before
        // start().
        this.startNanos = System.nanoTime();
    }
}
