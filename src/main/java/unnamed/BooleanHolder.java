/*
 * A mutable box that a lambda can set even though it captures only final locals.
 */
package unnamed;

/** A flag set from inside a callback. */
public final class BooleanHolder {
    public boolean value;
}
