package unnamed;

/** Stands for an animation-frame callback of the progress drawable. */
public interface FrameListener {
    void onFrame(FrameInfo frameInfo);
}
