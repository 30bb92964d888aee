/*
 * Builds a Bundle from pairs and stores each value as text: 5 becomes "5" and null becomes "null".
 */
package unnamed;

import android.os.Bundle;

/** A Bundle of key-value pairs (first = key, second = value), as androidx.core's bundleOf makes. */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle bundleOf(ProgressEvent... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ProgressEvent pair : pairs) {
            // A non-String key throws ClassCastException; a repeated key keeps the last value.
            bundle.putString((String) pair.first, String.valueOf(pair.second));
        }
        return bundle;
    }
}
