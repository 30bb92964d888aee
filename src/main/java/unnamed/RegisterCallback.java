/*
 * Handles one sign-up result and always hides the progress indicator first. Code 200 shows a short
 * toast and navigates to login with a LoginArgs bundle built from the form; any other code shows a
 * long toast with the server's message or a generic network error string.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.solvonix.service.dto.StatusDTO;
import com.solvonix.ui.register.RegisterFragment;

/**
 * RegisterFragment's observer of RegisterViewModel.result (kind 7): on success returns to login
 * with the username and password filled in, else shows the server's message (none: the server
 * does not answer).
 */
public final class RegisterCallback implements Callback {

    public final int kind;
    public final RegisterFragment fragment;

    public RegisterCallback(int kind, RegisterFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object call(Object object) {
        StatusDTO status = (StatusDTO) object;
        RegisterBinding binding = fragment.binding;
        binding.registerProgress.setVisibility(View.GONE);
        // Only exactly 200 counts as success; the code 0 that the view model posts on a transport
        // failure falls into the error branch.
        if (status.getCode() == 200) {
            Toast.makeText(fragment.requireContext(), StringIds.register_successful, Toast.LENGTH_SHORT).show();
            // Username and password are read from the form when the result arrives, so the values
            // passed on are whatever the fields hold at that moment.
            LoginArgs args = new LoginArgs(String.valueOf(binding.editTextUsername.getText()).trim(),
                    String.valueOf(binding.editTextPassword.getText()).trim());
            fragment.navController.navigate(ViewIds.action_navigation_register_to_navigation_login, args.toBundle());
        } else {
            String message = status.getMessage() != null ? status.getMessage() : fragment.getString(StringIds.network_general_error);
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
