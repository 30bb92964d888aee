/*
 * A single-method callback; each call carries a FrameInfo naming the drawable.
 */
package unnamed;

/** An animation-frame callback of the progress drawable. */
public interface FrameListener {
    void onFrame(FrameInfo frameInfo);
}
