/*
 * fromId scans the enum in declaration order, so 6 gives ICE_HOCKEY and 8 gives null. titleRes
 * needs a non-null type.
 */
package unnamed;

/**
 * Looks a sport up by its id, and names its title string.
 */
public final class SportTypes {

    public static SportType fromId(int id) {
        for (SportType type : SportType.values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    public static int titleRes(SportType type) {
        return type.titleRes;
    }
}
