package unnamed;

/** Stands for the formatter kotlin.time.Duration keeps for its text form: the number of digits it prints. */
public final class TimeFormatter {
    public final int digits;

    public TimeFormatter(int digits) {
        this.digits = digits;
    }
}
