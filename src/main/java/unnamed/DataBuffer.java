/*
 * Wraps one okio Buffer, created with the holder and never replaced.
 */
package unnamed;

import okio.Buffer;

/** A byte buffer, held as okio's Buffer. */
public final class DataBuffer {
    public final Buffer buffer = new Buffer();
}
