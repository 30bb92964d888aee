package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the stakes sheet.
 */
public final class BetStackState extends androidx.lifecycle.ViewModel {

    public final BetStack betStack;

    public BetStackState(BetStack betStack) {
        this.betStack = betStack;
    }
}
