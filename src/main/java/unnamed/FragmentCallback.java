package unnamed;

import com.solvonix.ui.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback bound to a fragment; kind picks what it does. Kind 7: a plan was bought from the
 * subscriptions sheet, so the profile reloads to show it.
 */
public final class FragmentCallback implements Function0<Unit> {

    public final int kind;
    public final Object owner;

    public FragmentCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            default:
                ((ProfileViewModel) ((ProfileFragment) owner).viewModel.getValue()).refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
