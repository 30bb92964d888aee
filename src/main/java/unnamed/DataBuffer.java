package unnamed;

import okio.Buffer;

/** Stands for okio's Buffer, which it holds. */
public final class DataBuffer {
    public final Buffer buffer = new Buffer();
}
