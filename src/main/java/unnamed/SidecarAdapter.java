/*
 * Keeps the window layout reported last and maps it to an activity's folding features on request.
 * Until a report arrives it holds an empty layout.
 */
package unnamed;

import android.app.Activity;

import java.util.Collections;

/**
 * androidx.window's SidecarCompat: the layout the device last reported for a window,
 * and the callback told when it changes.
 */
public final class SidecarAdapter {
    public LayoutChangeCallback e;
    public WindowLayoutInfo reported = new WindowLayoutInfo(Collections.emptyList());

    /** The activity's folding features, from the layout last reported. */
    public FoldLayoutInfo a(Activity activity) {
        // Maps on every call, so the result follows whatever layout is stored at that moment.
        return WindowFoldHelper.INSTANCE.mapLayoutInfo(activity, reported);
    }
}
