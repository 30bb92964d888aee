package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model of the stakes sheet: the two stakes the fields show.
 */
public final class BetStackState extends androidx.lifecycle.ViewModel {

    public final BetStack betStack;
    public final BetStack settings;
    public final LiveData site1Stack = new LiveData();
    public final LiveData site2Stack = new LiveData();

    public BetStackState(BetStack betStack) {
        this.betStack = betStack;
        this.settings = betStack;
    }
}
