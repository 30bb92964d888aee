/*
 * Loads the Unsafe singleton once, in the static initializer.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Gives access to sun.misc.Unsafe, for volatile reads by field offset. */
public final class UnsafeAccess {
    public static final Unsafe unsafe;

    static {
        try {
            // Read by reflection from the private theUnsafe field. A failure aborts class loading
            // with ExceptionInInitializerError.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
