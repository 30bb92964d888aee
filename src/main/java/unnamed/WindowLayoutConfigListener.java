/*
 * On each configuration change, it passes the activity and the value adapter.a returns for it to
 * the callback held in adapter.e, skipping this when that callback is null. Low-memory events are
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class WindowLayoutConfigListener implements ComponentCallbacks {
    public final SidecarAdapter adapter;
    public final Activity activity;

    public WindowLayoutConfigListener(SidecarAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    public final void onConfigurationChanged(Configuration configuration) {
        // Fails with NullPointerException on a null configuration.
        configuration.getClass();
        SidecarAdapter adapter = this.adapter;
        LayoutChangeCallback callback = adapter.e;
        if (callback != null) {
            Activity activity = this.activity;
            callback.onLayoutChanged(activity, adapter.a(activity));
        }
    }

    public final void onLowMemory() {
    }
}
