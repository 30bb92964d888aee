/*
 * A view model that keeps the account settings it is built with, so they survive configuration
 * changes along with it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the wallets sheet.
 */
public final class WalletState extends ViewModel {

    /** The config, whose telegramSupport the support button opens. */
    public final AccountSettings accountSettings;

    public WalletState(AccountSettings accountSettings) {
        this.accountSettings = accountSettings;
    }
}
