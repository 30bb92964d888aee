package unnamed;

import java.util.Objects;

/** Stands for Kotlin's Intrinsics.areEqual: null-safe equality. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
