/*
 * Two static helpers: rethrowFailure wraps a Throwable result in an unchecked RuntimeException,
 * and site2Key delegates to SiteKeyBuilder.site1Key, so both sites produce identical keys for the
 * same inputs.
 */
package unnamed;

/** Coroutine result checks; site 2's bet key. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Rethrows the failure a resumed step was handed; any other result passes. */
    public static void rethrowFailure(Object result) {
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }

    /** Site 2's bet key, in the same form as site 1's. */
    public static String site2Key(int groupId, int typeId, double base, String period) {
        return SiteKeyBuilder.site1Key(groupId, typeId, base, period);
    }
}
