package unnamed;

import java.io.OutputStream;

/** Stands for okio's Buffer.outputStream(): an OutputStream writing into a ByteSink. */
public final class SinkOutputStream extends OutputStream {
    public final ByteSink sink;

    public SinkOutputStream(ByteSink sink) {
        this.sink = sink;
    }

    @Override
    public void write(int b) {
        sink.write(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        sink.write(data, offset, byteCount);
    }
}
