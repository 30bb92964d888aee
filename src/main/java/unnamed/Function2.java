/*
 * An untyped call: scope, continuation and result are all plain Objects.
 */
package unnamed;

/** A coroutine block: invoked with its scope and continuation. */
public interface Function2 {
    Object invoke(Object scope, Object continuation);
}
