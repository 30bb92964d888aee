/*
 * Stateless hash-step and StringBuilder helpers.
 */
package unnamed;

/** Small arithmetic and text helpers. */
public final class MiscUtils {

    private MiscUtils() {
    }

    /** One step of a hash: (hash + value) * multiplier. */
    public static int hashStep(int value, int hash, int multiplier) {
        // Integer.hashCode(value) is the value itself, so hash 1, value 5 and multiplier 31 give
        // (1 + 5) * 31 = 186; an overflow wraps silently.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static void appendFields(StringBuilder builder, int first, String label, int second, String label2) {
        builder.append(first).append(label).append(second).append(label2);
    }
}
