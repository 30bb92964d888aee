package unnamed;

/**
 * Site 2's bet key, in the same form as site 1's.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    public static String site2Key(int groupId, int typeId, double base, String period) {
        return SiteKeyBuilder.site1Key(groupId, typeId, base, period);
    }
}
