/*
 * Always throws IllegalArgumentException and never returns normally. The message is the prefix,
 * then the class's full name, then the suffix.
 */
package unnamed;

/**
 * The error of a value type that can't be stored.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static void classErrorWithPrefix(Class type, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + type.getName() + suffix);
    }
}
