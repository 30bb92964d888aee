/*
 * Keeps the already-inflated views of the sign-up layout as final fields, so callers reach each
 * view without looking it up; the constructor only stores the references and does no inflation,
 * null check or listener setup.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of fragment_register that RegisterFragment uses.
 */
public final class RegisterBinding {

    public final ConstraintLayout root;
    public final MaterialButton buttonLogin;
    public final MaterialButton buttonRegister;
    public final TextInputEditText editTextEmail;
    public final TextInputEditText editTextInvite;
    public final TextInputEditText editTextLastName;
    public final TextInputEditText editTextName;
    /**
     * Its trimmed text goes to the login screen as the password after a successful sign-up.
     */
    public final TextInputEditText editTextPassword;
    public final TextInputEditText editTextRepeatPassword;
    /**
     * RegisterCallback reads this text, trimmed, as the username it hands to the login screen
     * after a successful sign-up.
     */
    public final TextInputEditText editTextUsername;
    /**
     * RegisterCallback hides this indicator with View.GONE whenever a result arrives, whether the
     * sign-up succeeded or not.
     */
    public final CircularProgressIndicator registerProgress;
    /**
     * Each TextInputLayout wraps the edit text of the same name and can show an error for that
     * field; the invite field has no layout among these.
     */
    public final TextInputLayout textEmailLayout;
    public final TextInputLayout textLastNameLayout;
    public final TextInputLayout textNameLayout;
    public final TextInputLayout textPasswordLayout;
    public final TextInputLayout textRepeatPasswordLayout;
    public final TextInputLayout textUsernameLayout;

    /**
     * Arguments are assigned in order to the fields of the same name, so passing two views of the
     * same type in swapped order compiles but binds the wrong views.
     */
    public RegisterBinding(ConstraintLayout root, MaterialButton buttonLogin, MaterialButton buttonRegister,
                           TextInputEditText editTextEmail, TextInputEditText editTextInvite,
                           TextInputEditText editTextLastName, TextInputEditText editTextName,
                           TextInputEditText editTextPassword, TextInputEditText editTextRepeatPassword,
                           TextInputEditText editTextUsername, CircularProgressIndicator registerProgress,
                           TextInputLayout textEmailLayout, TextInputLayout textLastNameLayout,
                           TextInputLayout textNameLayout, TextInputLayout textPasswordLayout,
                           TextInputLayout textRepeatPasswordLayout, TextInputLayout textUsernameLayout) {
        this.root = root;
        this.buttonLogin = buttonLogin;
        this.buttonRegister = buttonRegister;
        this.editTextEmail = editTextEmail;
        this.editTextInvite = editTextInvite;
        this.editTextLastName = editTextLastName;
        this.editTextName = editTextName;
        this.editTextPassword = editTextPassword;
        this.editTextRepeatPassword = editTextRepeatPassword;
        this.editTextUsername = editTextUsername;
        this.registerProgress = registerProgress;
        this.textEmailLayout = textEmailLayout;
        this.textLastNameLayout = textLastNameLayout;
        this.textNameLayout = textNameLayout;
        this.textPasswordLayout = textPasswordLayout;
        this.textRepeatPasswordLayout = textRepeatPasswordLayout;
        this.textUsernameLayout = textUsernameLayout;
    }
}
