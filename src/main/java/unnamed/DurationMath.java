/*
 * Stateless static helpers, each one independent computation.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Small helpers called by this one name: a drawable by id, kotlin.time's raw millisecond values, and a colour blend.
 */
public final class DurationMath {

    private DurationMath() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** kotlin.time's durationOfMillis: a raw duration value holding milliseconds (lowest bit set). */
    public static long fromRaw(long millis) {
        // For example 5 ms becomes 11; millis needing more than 62 bits overflow in the shift.
        return (millis << 1) + 1;
    }

    /** kotlin.time's saturating millisecond sum, clamped to the infinite durations' bounds. */
    public static long addMillis(long a, long b) {
        long sum = a + b;
        // True only when a + b wrapped: the sum's sign then differs from both operands', and the
        // sum saturates toward a's sign, so Long.MAX_VALUE + 1 gives Long.MAX_VALUE.
        if (((a ^ sum) & (b ^ sum)) < 0) {
            sum = a < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        // Then clamped to ±(2^62 − 1), so 3e18 + 3e18 returns 4611686018427387903.
        return Math.max(-4611686018427387903L, Math.min(4611686018427387903L, sum));
    }

    /** A colour between from and to at fraction (0 = from, 1 = to), as the app bar's lift colour animates. */
    public static int interpolate(int from, float fraction, int to) {
        return ColorUtils.blendARGB(from, to, fraction);
    }
}
