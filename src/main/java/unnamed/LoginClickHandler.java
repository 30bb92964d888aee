/*
 * Dispatches the login screen's two buttons by kind and checks the credentials before calling the
 * view model.
 */
package unnamed;

import android.view.View;

import com.solvonix.ui.login.LoginFragment;

/**
 * The login screen's buttons. Kind 0 (Login): an empty field shows its error, else logs in;
 * kind 1 (Register): opens the sign-up screen.
 */
public final class LoginClickHandler implements View.OnClickListener {

    public final LoginFragment fragment;
    public final int kind;

    public LoginClickHandler(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 takes the login path.
        if (kind == 1) {
            fragment.navController.navigate(ViewIds.action_navigation_login_to_navigation_register);
            return;
        }
        LoginBinding binding = fragment.binding;
        // Only the username is trimmed, so a blank name counts as empty while spaces in a password
        // are kept.
        String username = String.valueOf(binding.editTextUsername.getText()).trim();
        String password = String.valueOf(binding.editTextPassword.getText());
        // Both checks run, so two empty fields show both errors at once.
        if (username.isEmpty()) {
            binding.textUsernameLayout.setError(fragment.getString(StringIds.login_username_required));
        }
        if (password.isEmpty()) {
            binding.textPasswordLayout.setError(fragment.getString(StringIds.login_password_required));
        }
        if (!username.isEmpty() && !password.isEmpty()) {
            // false asks for a normal login, not a takeover of a session on another device.
            fragment.getViewModel().login(username, password, false);
        }
    }
}
