/*
 * A static wrapper over String.replace, which matches literally, not as a regex.
 */
package unnamed;

/**
 * Kotlin's String.replace(oldValue, newValue) on every occurrence.
 */
public final class StringOps {

    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Throws if text is null.
        return text.replace(oldValue, newValue);
    }
}
