/*
 * Renders one LoginViewModel stream on the login screen, chosen by kind. invoke switches on kind,
 * so each instance must be built with the kind of the stream it observes, because the value's type
 * depends on it.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.solvonix.ui.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows LoginViewModel's states on the login screen: 0 loading, 1 an error message (null: the
 * server does not answer), 2 success, 3 go to the prematch tab.
 */
public final class StateHandler implements Function1<Object, Unit> {

    public final LoginFragment fragment;
    public final int kind;

    public StateHandler(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        LoginBinding binding = fragment.binding;
        switch (kind) {
            case 0:
                // Any value other than Boolean.TRUE, null included, counts as not loading and
                // re-enables the button.
                boolean loading = Boolean.TRUE.equals(value);
                binding.loginProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
                binding.buttonLogin.setEnabled(!loading);
                break;
            case 1:
                // A non-null value must be a String, or the cast throws.
                String message = value != null ? (String) value : fragment.getString(StringIds.network_general_error);
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(fragment.requireContext(), StringIds.login_successful, Toast.LENGTH_SHORT).show();
                break;
            // Every kind other than 0, 1 or 2 navigates, so kind 3 and any larger value end up
            // here.
            default:
                fragment.navController.navigate(ViewIds.action_navigation_login_to_navigation_prematch);
        }
        return Unit.INSTANCE;
    }
}
