/*
 * Holds the config repository for link patterns and encodes names for link paths. encode("A/B C")
 * gives "A%2FB%20C" through Uri.encode.
 */
package unnamed;

import android.net.Uri;

/**
 * Builds the links to the sites' pages of a game from the config's link patterns.
 */
public final class SiteLinkBuilder {

    public final ConfigRepository configRepository;

    public SiteLinkBuilder(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    /** A name as it may stand in a link's path; null as empty. */
    public static String encode(String value) {
        return value == null ? "" : Uri.encode(value);
    }
}
