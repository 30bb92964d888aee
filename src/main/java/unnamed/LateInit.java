/*
 * Always throws IllegalStateException; for example, the name binding gives lateinit property
 * binding has not been initialized.
 */
package unnamed;

/**
 * Kotlin's lateinit check.
 */
public final class LateInit {

    private LateInit() {
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
