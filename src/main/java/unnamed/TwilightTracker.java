/*
 * Holds a context, a LocationManager and one TwilightState that lives as long as the tracker.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

/** AppCompat's TwilightManager: the context and location manager it reads the last location with, and the state it caches. */
public final class TwilightTracker {
    public final Context context;
    public final LocationManager locationManager;
    /**
     * The reference is final, so the cached state is updated in place and never replaced.
     */
    public final TwilightState state = new TwilightState();

    public TwilightTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }
}
