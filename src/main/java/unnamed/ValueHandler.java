/*
 * A single-method callback that takes and returns untyped values.
 */
package unnamed;

/**
 * A callback that takes one value: game lists, errors and decoded answers are handed on through it.
 */
public interface ValueHandler {
    Object handle(Object value);
}
