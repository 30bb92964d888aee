/*
 * Static helpers that join values into strings and fold fields into a hash.
 */
package unnamed;

/**
 * The string building and hash folding that Kotlin data classes' toString and hashCode use.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // StringBuilder.append(Object) writes a null part as the text null.
            builder.append(part);
        }
        return builder.toString();
    }

    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int hashInt(int value, int result, int multiplier) {
        // Example: value 7, result 0 and multiplier 31 give (0 + 7) * 31 = 217. Overflow wraps
        // silently.
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashString(String value, int result, int multiplier) {
        // Throws on a null value.
        return (result + value.hashCode()) * multiplier;
    }
}
