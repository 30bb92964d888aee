/*
 * Supplies a day-or-night state from one of two sources, chosen by which constructor ran. Kind 0
 * reads power save mode from a PowerManager, and its intent filter matches power save changes.
 * Kind 1 works out twilight from the device's last known location, and its filter matches clock,
 * time zone and per-minute tick broadcasts. getCurrentState returns 1 for day and 2 for power save
 * or night, the values passed to AppCompatDelegate.setDefaultNightMode for day and night. The
 * twilight branch caches its answer in the TwilightTracker's state until a computed nextUpdate
 * time.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import java.util.Calendar;

public final class NightModeStateMonitor extends AbstractBroadcastController {
    /**
     * 0 for the power save source and 1 for twilight; it picks the branch in createIntentFilter,
     * getCurrentState and onPause.
     */
    public final int kind;
    public final ReceiverHost callback;
    public final Object source;

    public NightModeStateMonitor(ReceiverHost callback, Context context) {
        super(callback);
        this.kind = 0;
        this.callback = callback;
        // The PowerManager is fetched from the application context, so source holds the system
        // service rather than the context that was passed in.
        this.source = ((PowerManager) context.getApplicationContext().getSystemService("power"));
    }

    public NightModeStateMonitor(ReceiverHost callback, TwilightTracker holder) {
        super(callback);
        this.kind = 1;
        this.callback = callback;
        this.source = holder;
    }

    @Override
    public final IntentFilter createIntentFilter() {
        switch (kind) {
            case 0:
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;

            default:
                IntentFilter filter2 = new IntentFilter();
                filter2.addAction("android.intent.action.TIME_SET");
                filter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter2.addAction("android.intent.action.TIME_TICK");
                return filter2;
        }
    }

    @Override
    public final int getCurrentState() {
        int state = kind;
        int alternate = 2;
        Object src = source;
        switch (state) {
            case 0:
                PowerManager pm = (PowerManager) src;
                return !PowerSaveChecker.isPowerSaveMode(pm) ? 1 : alternate;

            default:
                TwilightTracker holder = (TwilightTracker) src;

                LocationManager locationManager = (LocationManager) holder.locationManager;

                TwilightState info = (TwilightState) holder.state;
                boolean isNight;

                // A cached answer is reused while its nextUpdate time is still in the future,
                // which skips the location lookups entirely.
                if (info.nextUpdate > System.currentTimeMillis()) {
                    isNight = info.isNight;
                } else {
                    Context context = (Context) holder.context;

                    Location location = null;
                    // A result of 0 is PermissionChecker.PERMISSION_GRANTED; without coarse
                    // permission the network provider is never queried.
                    if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("network")) {
                                location = locationManager.getLastKnownLocation("network");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }

                    Location gpsLocation = null;
                    if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }

                    // With both fixes present the newer one wins; otherwise whichever exists is
                    // used, and location stays null if neither does.
                    if (gpsLocation != null && location != null) {
                        if (gpsLocation.getTime() > location.getTime()) {
                            location = gpsLocation;
                        }
                    } else if (gpsLocation != null) {
                        location = gpsLocation;
                    }

                    isNight = false;

                    if (location != null) {
                        long time = System.currentTimeMillis();
                        SunCalculator calc = SunCalculator.instance;
                        // Fields are read between calls: sunrise and sunset after the call for the
                        // current time, and nextSunrise after the call one day (86400000 ms)
                        // later.
                        if (calc == null) {
                            SunCalculator.instance = calc = new SunCalculator();
                        }
                        calc.calculate(location.getLatitude(), location.getLongitude(), time - 86400000L);
                        calc.calculate(location.getLatitude(), location.getLongitude(), time);
                        // state is read after the call for the current time, and a value of 1 sets
                        // isNight.
                        if (calc.state == 1) {
                            isNight = true;
                        }
                        long sunrise = calc.sunrise;
                        long sunset = calc.sunset;
                        calc.calculate(location.getLatitude(), location.getLongitude(), time + 86400000L);
                        long nextSunrise = calc.sunrise;
                        long nextUpdate;
                        // Times are in milliseconds, and -1 marks a missing sunrise or sunset,
                        // which forces a recheck in 12 hours (43200000 ms). Otherwise the cache
                        // expires one minute after the next event. For example, at 20:00 with
                        // sunset at 18:30, nextUpdate is tomorrow's sunrise plus 60000 ms; at
                        // 12:00 it is today's sunset plus 60000 ms.
                        if (sunrise != -1L && sunset != -1L) {
                            if (time > sunset) {
                                nextUpdate = nextSunrise + 60000L;
                            } else if (time > sunrise) {
                                nextUpdate = sunset + 60000L;
                            } else {
                                nextUpdate = sunrise + 60000L;
                            }
                        } else {
                            nextUpdate = time + 43200000L;
                        }
                        info.isNight = isNight;
                        info.nextUpdate = nextUpdate;
                    } else {
                        // This clock-based fallback counts 22:00 through 05:59 as night and leaves
                        // the cache untouched, so the next call tries the location lookup again.
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        Calendar cal = Calendar.getInstance();
                        int hour = cal.get(Calendar.HOUR_OF_DAY);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                return !isNight ? 1 : alternate;
        }
    }

    @Override
    public final void onPause() {
        switch (kind) {
            case 0:
                // Pausing notifies the callback with both flags true, whichever source is in use.
                callback.notifyChanged(true, true);
                return;

            default:
                callback.notifyChanged(true, true);
        }
    }

    // The hooks below have no part in watching power save or twilight.
    @Override
    public final void onEvent(Event event) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onDestroy() {
    }
}
