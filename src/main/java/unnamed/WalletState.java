package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the wallets sheet.
 */
public final class WalletState extends ViewModel {

    public final AccountSettings accountSettings;

    /** The config, whose telegramSupport the support button opens. */
    public final AccountSettings topic;

    public WalletState(AccountSettings accountSettings) {
        this.accountSettings = accountSettings;
        this.topic = accountSettings;
    }
}
