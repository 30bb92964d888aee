/*
 * Static helpers for equality, int comparison and uninitialized-property errors, plus logging
 * through android.util.Log at the error, info, warning and debug levels.
 */
package unnamed;

import android.util.Log;

/**
 * Kotlin's null-safe equality and uninitialized-property checks, with App Center's log calls.
 */
public final class StringEquals {

    private StringEquals() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. A null first argument never reaches equals.
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Always throws and never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
