package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

/** A source that reads a response body with a fixed number of bytes remaining. */
public final class FixedLengthSource extends ResponseBodySource {
	public long bytesRemaining;
	public final Http1Transport owner;

	public FixedLengthSource(Http1Transport owner, RequestTarget delegate, long bytesRemaining) {
		super(owner, delegate);
		delegate.getClass();
		this.owner = owner;
		this.bytesRemaining = bytesRemaining;
		// A zero-length body completes at once, and read then returns -1.
		if (bytesRemaining == 0L) {
			completeResponse(HeaderList.EMPTY);
		}
	}

	@Override
	public long read(DataBuffer sink, long byteCount) {
		try {
			sink.getClass();
			// Reading after close is an illegal state.
			if (closed) {
				Errors.illegalState("closed");
				return 0;
			} else {
				long j = this.bytesRemaining;
				if (j == 0) {
					return -1;
				} else {
					// Never asks for more than the bytes left or than the caller asked for.
					long q = super.read(sink, Math.min(j, byteCount));
					// End of stream before the declared length: the connection takes no new
					// exchanges and the response completes as truncated.
					if (q == -1) {
						this.owner.connection.preventNewExchanges();
						ProtocolException protocolException = new ProtocolException("unexpected end of stream");
						completeResponse(Http1Transport.TRUNCATED_TRAILERS);
						throw protocolException;
					}
					long j2 = this.bytesRemaining - q;
					this.bytesRemaining = j2;
					// The response completes exactly once, when the count reaches zero.
					if (j2 == 0) {
						completeResponse(HeaderList.EMPTY);
					}
					return q;
				}
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	@Override
	public void close() {
		if (closed) {
			return;
		}
		// Unread bytes are discarded with a limit of 100; if that fails, the connection is not
		// reused.
		if (this.bytesRemaining != 0) {
			TimeZone timeZone = TransportUtils.UTC;
			boolean discarded = false;
			try {
				// Lets the IOException that discard may throw undeclared be caught.
				if (false) {
					throw (IOException) null;
				}
				discarded = TransportUtils.discard(this, 100);
			} catch (IOException e) {
			}
			if (!discarded) {
				this.owner.connection.preventNewExchanges();
				completeResponse(Http1Transport.TRUNCATED_TRAILERS);
			}
		}
		// A second close is a no-op.
		closed = true;
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
