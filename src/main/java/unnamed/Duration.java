package unnamed;

public abstract class Duration implements Comparable {
    public static final TimeFormatter formatter = new TimeFormatter(11);
    public final static long INFINITE = DurationMath.fromRaw(4611686018427387903L);
    public final static long NEG_INFINITE = DurationMath.fromRaw(-4611686018427387903L);

    // Sums a millisecond value and a nanosecond value; stored in nanoseconds when the result fits
    public static final long plus(long j, long j2) {
        // Integer division truncates toward zero, so the remainder below keeps the sign of j2.
        long j2Millis = j2 / 1000000L;
        long sumMillis = DurationMath.addMillis(j, j2Millis);
        // These bounds keep sumMillis * 1000000 within about ±4.6e18, so the one-bit shift still
        // fits in a long.
        if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
            // The addition binds tighter than the shift, so the whole nanosecond total is shifted.
            return sumMillis * 1000000L + (j2 - j2Millis * 1000000L) << 1;
        }
        return DurationMath.fromRaw(sumMillis);
    }

    public static final long getValueIn(long j, DurationUnit unit) {
        // Both infinities saturate to the long limits and are never converted.
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // An arithmetic shift keeps the sign of negative durations.
        long value = j >> 1;
        // Lowest bit selects the stored unit: 0 for nanoseconds, 1 for milliseconds
        DurationUnit storedUnit = ((int) j & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        // TimeUnit.convert truncates toward coarser units and clamps to the long limits on
        // overflow.
        return unit.timeUnit.convert(value, storedUnit.timeUnit);
    }
}
