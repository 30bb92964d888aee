/*
 * calculate stores its results in the public fields instead of returning them, so a caller reads
 * sunrise, sunset and state right after the call.
 */
package unnamed;

/** AppCompat's TwilightCalculator: civil sunrise and sunset around a time at a place, and whether it is day (0) or night (1) then. */
public final class SunCalculator {
    public static SunCalculator instance;
    private static final long DAY_MILLIS = 86400000L;
    private static final long UTC_2000 = 946728000000L;
    private static final double DEGREES_TO_RADIANS = Math.PI / 180.0;
    private static final double J0 = 0.0009;
    private static final double CIVIL_TWILIGHT_ALTITUDE = -0.104719755;
    private static final double OBLIQUITY = 0.40927971;

    /** Times in ms since the epoch; -1 when the sun does not rise or set that day. */
    public long sunset;
    public long sunrise;
    public int state;

    public void calculate(double latitude, double longitude, long time) {
        // Time becomes a fractional count of days from UTC_2000. The last step reverses this: days
        // times DAY_MILLIS, plus UTC_2000.
        double daysSince2000 = (double) (time - UTC_2000) / DAY_MILLIS;
        double meanAnomaly = 6.240059968 + daysSince2000 * 0.01720197;
        double trueAnomaly = meanAnomaly + 0.0334196 * Math.sin(meanAnomaly) + 0.000349066 * Math.sin(2 * meanAnomaly)
                + 0.000005236 * Math.sin(3 * meanAnomaly);
        double solarLongitude = trueAnomaly + 1.796593063 + Math.PI;
        // The longitude as a fraction of a full turn, negated.
        double arcLongitude = -longitude / 360;
        // n is the day count rounded to the nearest whole day for this longitude.
        double n = Math.round(daysSince2000 - J0 - arcLongitude);
        double solarTransit = n + J0 + arcLongitude + 0.0053 * Math.sin(meanAnomaly) - 0.0069 * Math.sin(2 * solarLongitude);
        double solarDeclination = Math.asin(Math.sin(solarLongitude) * Math.sin(OBLIQUITY));
        double latitudeRadians = latitude * DEGREES_TO_RADIANS;
        // A cosHourAngle outside (-1, 1) means the sun's altitude never crosses
        // CIVIL_TWILIGHT_ALTITUDE that day.
        double cosHourAngle = (Math.sin(CIVIL_TWILIGHT_ALTITUDE) - Math.sin(latitudeRadians) * Math.sin(solarDeclination))
                / (Math.cos(latitudeRadians) * Math.cos(solarDeclination));
        // At 1 or above, the sun stays below that altitude all day: night, state 1.
        if (cosHourAngle >= 1) {
            state = 1;
            sunset = -1;
            sunrise = -1;
            return;
        }
        // At -1 or below, the sun stays above it all day: day, state 0.
        if (cosHourAngle <= -1) {
            state = 0;
            sunset = -1;
            sunrise = -1;
            return;
        }
        // The hour angle as a fraction of a day. Sunrise and sunset lie that far on either side of
        // the transit.
        double hourAngle = Math.acos(cosHourAngle) / (2 * Math.PI);
        sunset = Math.round((solarTransit + hourAngle) * DAY_MILLIS) + UTC_2000;
        sunrise = Math.round((solarTransit - hourAngle) * DAY_MILLIS) + UTC_2000;
        // It is day only strictly between sunrise and sunset. The exact instants count as night.
        state = sunrise < time && sunset > time ? 0 : 1;
    }
}
