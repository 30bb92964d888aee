/*
 * Each subclass defines one kind of argument: its type name, how it is read from and written to a
 * Bundle under a key, and how it is parsed from text; whether null is allowed is fixed when the
 * type is built.
 */
package unnamed;

import android.os.Bundle;

/** A navigation argument type: reads, writes and parses one kind of argument. */
public abstract class NavArgumentType {
    public final boolean isNullableAllowed;

    public NavArgumentType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    public abstract String getTypeName();

    public abstract Object get(String key, Bundle bundle);

    public abstract Object parseValue(String value);

    public abstract void put(Bundle bundle, String key, Object value);
}
