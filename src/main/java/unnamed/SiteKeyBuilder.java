package unnamed;

/**
 * The key of one bet: market group, outcome type, line (-99.0 when none) and period. Both sites'
 * bets are keyed the same way, so the bet-key tables can pair them.
 */
public final class SiteKeyBuilder {

    private SiteKeyBuilder() {
    }

    public static String site1Key(int groupId, int typeId, double base, String prefix) {
        return groupId + ":" + typeId + ":" + base + ":" + (prefix == null ? "" : prefix);
    }
}
