package unnamed;

import okio.ByteString;

/** Stands for okio's ByteString, which it holds. */
public final class ByteSequence {
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }
}
