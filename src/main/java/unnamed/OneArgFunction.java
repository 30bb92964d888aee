package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback of one value.
 */
public interface OneArgFunction extends Function1<Object, Object> {
}
