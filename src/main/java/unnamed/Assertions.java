package unnamed;

/** Stands for Kotlin's require() failing: an IllegalArgumentException. */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
