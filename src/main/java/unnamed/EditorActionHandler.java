/*
 * Submits the login or register form from the keyboard by clicking that form's button, so both
 * routes run one click handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solvonix.ui.login.LoginFragment;
import com.solvonix.ui.register.RegisterFragment;

/**
 * The keyboard's action on the password field submits the form: 0 login, 1 register.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

    public final int kind;
    public final Object fragment;

    public EditorActionHandler(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (kind == 0) {
            // Returns true, marking the action handled, only when the button had a click listener
            // to call.
            return ((LoginFragment) fragment).binding.buttonLogin.performClick();
        }
        return ((RegisterFragment) fragment).binding.buttonRegister.performClick();
    }
}
