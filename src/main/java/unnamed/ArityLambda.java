package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin lambda of the given arity.
 */
public abstract class ArityLambda<R> extends Lambda<R> {

    public ArityLambda(int arity) {
        super(arity);
    }
}
