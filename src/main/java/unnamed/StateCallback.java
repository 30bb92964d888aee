/*
 * Renders each state the profile view model emits onto the profile screen, as a Kotlin Function1
 * observer. Visibility is set first from the state alone, so every emission leaves the loading,
 * top and bottom parts consistent. Then a ProfileDTO fills the texts and rewires the balance
 * button, and a String is shown as a long toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.solvonix.service.dto.ProfileDTO;
import com.solvonix.ui.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the profile screen's state (kind 6): the progress while loading, then the user's name,
 * email, balance and subscription with the wallets behind the balance button, or the error.
 */
public final class StateCallback implements Function1<Object, Unit> {

    public final int kind;
    public final ProfileFragment fragment;

    public StateCallback(int kind, ProfileFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object state) {
        ProfileBinding binding = fragment.binding;
        // Identity comparison: only the shared ProfileViewModel.LOADING object counts as loading.
        boolean loading = state == ProfileViewModel.LOADING;
        binding.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.contentTop.setVisibility(state instanceof ProfileDTO ? View.VISIBLE : View.GONE);
        // The bottom part stays visible on an error too, while the top part needs a profile.
        binding.contentBottom.setVisibility(loading ? View.GONE : View.VISIBLE);
        if (state instanceof ProfileDTO) {
            ProfileDTO profile = (ProfileDTO) state;
            binding.textUsername.setText(profile.getUsername());
            binding.textEmail.setText(profile.getEmail());
            binding.textBalance.setText(String.valueOf(profile.getBalance()));
            binding.textSubs.setText(profile.getHasSubs() ? profile.getSubscription()
                    : fragment.getString(StringIds.profile_subscription_none));
            // A new listener is set on every profile emission, so the button always carries the
            // latest wallets.
            binding.buttonBalance.setOnClickListener(new DispatchClickListener(2, profile.getWallets(), fragment));
        } else if (state instanceof String) {
            Toast.makeText(fragment.requireContext(), (String) state, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
