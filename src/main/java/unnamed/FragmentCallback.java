/*
 * Runs a fragment action chosen by kind when invoked; owner must have the type its branch casts it
 * to, or the call throws ClassCastException. Kind 11 returns a view model, the others Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.solvonix.ui.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback bound to a fragment; kind picks what it does. 2: the user declined a forced update,
 * so the app closes. 7: a plan was bought from the subscriptions sheet, so the profile reloads to
 * show it. 11: gives the handles view model of a screen that owns view models.
 */
public final class FragmentCallback implements Function0<Object> {

    public final int kind;
    public final Object owner;

    public FragmentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // ViewModelProvider returns the HandlesViewModel already stored for the owner when there
        // is one, so repeated calls share it.
        if (kind == 11) {
            // 11: the saved-state handles of a screen that owns view models.
            return new ViewModelProvider((ViewModelStoreOwner) owner).get(HandlesViewModel.class);
        }
        // Any kind other than 2, 7 and 11 does nothing and returns Unit.
        if (kind == 7) {
            ((ProfileViewModel) ((ProfileFragment) owner).viewModel.getValue()).refresh();
        } else if (kind == 2) {
            ((Fragment) owner).requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
