package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments.
 */
public interface NoArgFunction<R> extends Function0<R> {
}
