/*
 * The source the screens read the server's config from.
 */
package unnamed;

import com.solvonix.service.dto.ConfigDTO;

/**
 * What the screens read the server's config from; AccountSettings keeps it.
 */
public interface ConfigRepository {

    ConfigDTO getConfig();
}
