/*
 * Holds the login screen's views, all set once in the constructor; LoginClickHandler reads the two
 * edit texts and sets errors on their layouts, which wrap the fields and show the messages under
 * them.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_login that LoginFragment uses.
 */
public final class LoginBinding {

    public final ConstraintLayout root;
    public final MaterialButton buttonLogin;
    /**
     * Opens the sign-up screen through LoginClickHandler kind 1.
     */
    public final MaterialButton buttonRegister;
    /**
     * LoginClickHandler reads the password untrimmed.
     */
    public final TextInputEditText editTextPassword;
    /**
     * LoginClickHandler trims the username before checking it.
     */
    public final TextInputEditText editTextUsername;
    public final CircularProgressIndicator loginProgress;
    /**
     * Shows the required-password error set by LoginClickHandler.
     */
    public final TextInputLayout textPasswordLayout;
    /**
     * Shows the required-username error.
     */
    public final TextInputLayout textUsernameLayout;

    public LoginBinding(ConstraintLayout root, MaterialButton buttonLogin, MaterialButton buttonRegister,
                        TextInputEditText editTextPassword, TextInputEditText editTextUsername,
                        CircularProgressIndicator loginProgress, TextInputLayout textPasswordLayout,
                        TextInputLayout textUsernameLayout) {
        this.root = root;
        this.buttonLogin = buttonLogin;
        this.buttonRegister = buttonRegister;
        this.editTextPassword = editTextPassword;
        this.editTextUsername = editTextUsername;
        this.loginProgress = loginProgress;
        this.textPasswordLayout = textPasswordLayout;
        this.textUsernameLayout = textUsernameLayout;
    }
}
