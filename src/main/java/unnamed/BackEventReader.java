/*
 * Stateless accessors over the platform BackEvent, shared through INSTANCE. BackEvent exists only
 * from API 34, so callers must check the SDK level first. The progress value runs from 0 to 1.
 */
package unnamed;

import android.window.BackEvent;

/** Reads the values of a platform BackEvent. */
public final class BackEventReader {
    public static final BackEventReader INSTANCE = new BackEventReader();

    public float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
