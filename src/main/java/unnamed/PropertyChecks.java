/*
 * Raises Kotlin's lateinit error for a named property and never returns normally.
 */
package unnamed;

/** Throws for a property read before it was set. */
public final class PropertyChecks {

    private PropertyChecks() {
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
