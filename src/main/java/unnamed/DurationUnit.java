/*
 * Pairs each duration unit with a java.util.concurrent.TimeUnit; declared from nanoseconds to
 * days, so ordinal order follows unit size.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** The units of a Duration, as in kotlin.time.DurationUnit, each with the java.util.concurrent TimeUnit it converts through. */
public enum DurationUnit {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    /**
     * Set once per constant in the constructor.
     */
    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
