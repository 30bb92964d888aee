/*
 * A TextWatcher on one login field that acts only after each edit. The before and during callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvonix.ui.login.LoginFragment;

/**
 * Clears the error of the login field being typed in: 0 username, 1 password.
 */
public final class TextWatcherAdapter implements TextWatcher {

    public final LoginFragment fragment;
    public final int kind;

    public TextWatcherAdapter(LoginFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The binding is read at each edit, not captured, so the fragment's current binding is
        // used. Any kind other than 0 clears the password layout.
        LoginBinding binding = fragment.binding;
        (kind == 0 ? binding.textUsernameLayout : binding.textPasswordLayout).setError(null);
    }
}
