/*
 * Static HTTP helpers: a shared UTC time zone and a time-limited drain of a response body source.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;

/** HTTP helpers, like OkHttp's internal Util: the UTC zone, and discarding what is left of a response body. */
public final class TransportUtils {
    public static final TimeZone UTC = TimeZone.getTimeZone("GMT");

    private TransportUtils() {
    }

    /** Reads the source to its end within timeoutMillis; false when the time ran out first. */
    public static boolean discard(ResponseBodySource source, int timeoutMillis) throws IOException {
        // Milliseconds are converted to nanoseconds. The deadline is compared by difference, so
        // nanoTime wraparound does no harm.
        long deadline = System.nanoTime() + timeoutMillis * 1000000L;
        DataBuffer scratch = new DataBuffer();
        // Each pass reads up to 8192 bytes and then clears the scratch buffer, so memory stays
        // bounded. The deadline is checked only between reads.
        while (source.read(scratch, 8192L) != -1) {
            scratch.buffer.clear();
            if (System.nanoTime() - deadline > 0) {
                return false;
            }
        }
        return true;
    }
}
