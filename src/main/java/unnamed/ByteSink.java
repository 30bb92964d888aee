package unnamed;

import java.io.EOFException;
import java.io.UncheckedIOException;

import okio.Buffer;

/** Stands for okio's Buffer as a request body is written into it: bytes in, size of what is held, read out as a byte string. */
public final class ByteSink {
    public final Buffer buffer = new Buffer();
    public long size;

    public void write(int b) {
        buffer.writeByte(b);
        size++;
    }

    public void write(byte[] data, int offset, int byteCount) {
        buffer.write(data, offset, byteCount);
        size += byteCount;
    }

    public ByteSequence readByteString(long byteCount) {
        try {
            ByteSequence content = new ByteSequence(buffer.readByteString(byteCount));
            size -= byteCount;
            return content;
        } catch (EOFException e) {
            throw new UncheckedIOException(e);
        }
    }
}
