/*
 * Sports with their backend ids 1 to 7 and their title string resources. Companion is a SportTypes
 * instance whose lookups are also reachable statically.
 */
package unnamed;

/**
 * The sports the server's config names, by their ids.
 */
public enum SportType {
    FOOTBALL(1, StringIds.sport_football),
    BASKETBALL(2, StringIds.sport_basketball),
    TENNIS(3, StringIds.sport_tennis),
    VOLLEYBALL(4, StringIds.sport_volleyball),
    HANDBALL(5, StringIds.sport_handball),
    ICE_HOCKEY(6, StringIds.sport_ice_hockey),
    TABLE_TENNIS(7, StringIds.sport_table_tennis);

    public static final SportTypes Companion = new SportTypes();

    public final int id;
    public final int titleRes;

    SportType(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }
}
