/*
 * A Function1 observer that writes each stake value into one of the two input fields of the bet
 * stack dialog.
 */
package unnamed;

import android.widget.TextView;

import com.solvonix.ui.betstack.BetStackDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a stake in the stakes sheet's field (index 0 site 1, 1 site 2).
 */
public final class StateObserver implements Function1<Object, Unit> {

    public final BetStackDialog dialog;
    public final int index;

    public StateObserver(BetStackDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    /**
     * String.valueOf shows a null stake as the text null. Any index other than 0 picks the second
     * field.
     */
    @Override
    public Unit invoke(Object stack) {
        ((TextView) (index == 0 ? dialog.binding.firstInput : dialog.binding.secondInput)).setText(String.valueOf(stack));
        return Unit.INSTANCE;
    }
}
