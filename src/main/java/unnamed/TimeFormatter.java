/*
 * An immutable holder for a digit count, set at construction.
 */
package unnamed;

/** The text format of a Duration: the number of digits it prints. */
public final class TimeFormatter {
    public final int digits;

    public TimeFormatter(int digits) {
        this.digits = digits;
    }
}
