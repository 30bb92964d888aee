/*
 * An immutable holder handed to FrameListener.onFrame; its drawable is set once.
 */
package unnamed;

/** The drawable whose frame was drawn. */
public final class FrameInfo {
    public final Object drawable;

    public FrameInfo(Object drawable) {
        this.drawable = drawable;
    }
}
