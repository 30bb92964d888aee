/*
 * Static string helpers.
 */
package unnamed;

/**
 * Kotlin's String.replace and startsWith as the screens call them.
 */
public final class Texts {

    private Texts() {
    }

    /** Every occurrence of target replaced; a null value leaves it empty. */
    public static String replace(String text, String target, String value) {
        // Throws if text or target is null.
        return text.replace(target, value == null ? "" : value);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false when the prefix is longer than the text, so a short text
        // does not throw. An empty prefix always matches.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
