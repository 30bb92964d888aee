/*
 * A single-method callback that takes one object and returns one.
 */
package unnamed;

/**
 * A one-argument callback; a screen's kind-switched lambdas implement it.
 */
public interface Callback {

    Object call(Object object);
}
