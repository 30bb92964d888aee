package unnamed;

/**
 * Kotlin's lateinit check.
 */
public final class ObjectsUtil {

    private ObjectsUtil() {
    }

    public static void uninitializedProperty(String name) {
        LateInit.throwUninitialized(name);
    }
}
