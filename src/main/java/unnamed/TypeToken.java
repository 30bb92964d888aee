/*
 * An immutable holder of a reflective Type, generic in T.
 */
package unnamed;

import java.lang.reflect.Type;

/** The type a JSON text is read as. */
public final class TypeToken<T> {
    public final Type type;

    public TypeToken(Type type) {
        this.type = type;
    }
}
