package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/** Type helpers from Gson's internal $Gson$Types: canonical form, equality and text of a type, and the primitive check. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The type in Gson's canonical form. */
    public static Type c(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    /** Rejects a primitive type argument. */
    public static void d(Type type) {
        // int.class throws IllegalArgumentException, while Integer.class and any type that is not
        // a Class, such as a parameterized type, pass.
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean f(Type first, Type second) {
        // Compares structurally, so two separately built types with the same generic signature are
        // equal.
        return $Gson$Types.equals(first, second);
    }

    public static String N(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
