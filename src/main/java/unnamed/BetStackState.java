/*
 * View model of the stakes sheet. betStack and settings are the same BetStack, and both LiveData
 * hold no value until something posts a stake.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the stakes sheet: the two stakes the fields show.
 */
public final class BetStackState extends ViewModel {

    public final BetStack betStack;
    public final BetStack settings;
    public final MutableLiveData site1Stack = new MutableLiveData();
    public final MutableLiveData site2Stack = new MutableLiveData();

    public BetStackState(BetStack betStack) {
        this.betStack = betStack;
        this.settings = betStack;
    }
}
