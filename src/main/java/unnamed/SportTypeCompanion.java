/*
 * Static forwarders to SportTypes, so fromId returns null for an unknown id and titleRes needs a
 * non-null type.
 */
package unnamed;

/** The sport type of a backend sport id, and a sport type's title. */
public final class SportTypeCompanion {

    private SportTypeCompanion() {
    }

    public static SportType fromId(int id) {
        return SportTypes.fromId(id);
    }

    public static int titleRes(SportType type) {
        return SportTypes.titleRes(type);
    }
}
