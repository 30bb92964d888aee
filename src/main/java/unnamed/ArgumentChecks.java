package unnamed;

/** Stands for Kotlin's require() failures about a class: an IllegalArgumentException naming it. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void classError(Class clazz, String message) {
        throw new IllegalArgumentException(clazz + message);
    }
}
