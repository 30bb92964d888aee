package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the wallets sheet.
 */
public final class WalletState extends androidx.lifecycle.ViewModel {

    public final AccountSettings accountSettings;

    public WalletState(AccountSettings accountSettings) {
        this.accountSettings = accountSettings;
    }
}
