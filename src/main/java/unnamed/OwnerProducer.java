/*
 * Resolves a view-model owner each time it is asked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A screen's view-model owner producer: gives the fragment itself, or what the producer it wraps
 * gives.
 */
public final class OwnerProducer implements Function0<Object> {

    public final int kind;
    public final Object owner;

    public OwnerProducer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // A wrapped Function0 is invoked on every call, and its result is not cached; any other
        // owner, null included, is returned as is.
        return owner instanceof Function0 ? ((Function0<?>) owner).invoke() : owner;
    }
}
