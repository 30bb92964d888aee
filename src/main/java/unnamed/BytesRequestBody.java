package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Stands for the OkHttp RequestBody of given bytes, which it is. */
public final class BytesRequestBody extends RequestBody {
    public final ContentType contentType;
    public final ByteSequence content;

    public BytesRequestBody(ContentType contentType, ByteSequence content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return contentType.mediaType;
    }

    @Override
    public long contentLength() {
        return content.bytes.size();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content.bytes);
    }
}
