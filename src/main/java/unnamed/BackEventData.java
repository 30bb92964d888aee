package unnamed;

import android.window.BackEvent;

/** A class representing back progress. */
public final class BackEventData {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * Creates a new instance of {@link BackEventData}.
     *
     * @param backEvent The sequence of values describing a back progress event.
     */
    public BackEventData(BackEvent backEvent) {
        // Throws NullPointerException at once for a null event, before any field is read.
        backEvent.getClass();
        BackEventReader reader = BackEventReader.INSTANCE;
        float touchX = reader.getTouchX(backEvent);
        float touchY = reader.getTouchY(backEvent);
        float progress = reader.getProgress(backEvent);
        // swipeEdge is kept as the int the event reports.
        int swipeEdge = reader.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public String toString() {
        // The label differs from the class name.
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
