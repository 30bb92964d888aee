/*
 * One Function1 used in two ways on SubsDialog: onSubSelected starts a purchase of the chosen
 * plan's id, and invoke renders each purchase state the view model publishes.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.solvonix.service.dto.StatusDTO;
import com.solvonix.service.dto.SubDTO;
import com.solvonix.ui.subscription.SubsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The subscriptions sheet's listener. Kind 0: a tapped plan is bought. Kind 1: shows the
 * purchase state; a bought plan is announced, shown on the profile and the sheet closes, a
 * refusal is announced and the sheet stays.
 */
public final class ItemListener implements Function1<Object, Unit> {

    public final SubsDialog dialog;
    public final int kind;

    public ItemListener(SubsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public void onSubSelected(SubDTO sub) {
        ((SubsViewModel) dialog.viewModel.getValue()).buy(sub.getId());
    }

    @Override
    public Unit invoke(Object state) {
        // The loader shows only for the ProfileViewModel.LOADING marker, which is compared by
        // identity; every other state hides it.
        dialog.binding.loading.setVisibility(state == ProfileViewModel.LOADING ? View.VISIBLE : View.GONE);
        // A StatusDTO is a completed purchase; a state that is neither this nor a String only sets
        // the loader.
        if (state instanceof StatusDTO) {
            Toast.makeText(dialog.requireContext(), ((StatusDTO) state).getMessage(), Toast.LENGTH_LONG).show();
            // A sheet restored after the screen was recreated has no callback to the profile.
            if (dialog.viewState != null) {
                dialog.viewState.invoke();
            }
            dialog.dismiss();
        } else if (state instanceof String) {
            // A String is the refusal text; the sheet stays open so another plan can be picked.
            Toast.makeText(dialog.requireContext(), (String) state, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
