/*
 * Gives read access to the stored config through one AccountSettings.
 */
package unnamed;

/**
 * Reads the parts of the stored config that the detail screen uses.
 */
public final class ConfigLoader {

    public final AccountSettings accountSettings;

    public ConfigLoader(AccountSettings accountSettings) {
        this.accountSettings = accountSettings;
    }
}
