/*
 * Two public mutable fields that hold the cached night flag and its expiry time.
 */
package unnamed;

/** AppCompat's TwilightManager.TwilightState: whether it is night, cached until nextUpdate (ms since the epoch). */
public final class TwilightState {
    public boolean isNight;
    public long nextUpdate;
}
