package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin class objects for Java classes. */
public final class KClasses {

    private KClasses() {
    }

    public static KClass getOrCreateKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
