/*
 * Delegates to Kotlin's Intrinsics, which throws UninitializedPropertyAccessException naming the
 * property, so the call never returns normally.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's check of a lateinit property read before it was set.
 */
public final class KotlinChecks {

    private KotlinChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
