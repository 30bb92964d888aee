/*
 * One click listener class serves three screens. It branches on the owner's type first and only
 * then on kind. For the register screen it checks every field and shows the errors, and it sends
 * the form only when all of them pass.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.service.dto.RegisterRequest;
import com.solvonix.ui.home.HomeFragment;
import com.solvonix.ui.login.ForceLoginDialog;
import com.solvonix.ui.register.RegisterFragment;

/**
 * Button clicks. ForceLoginDialog: 0 yes (calls the listener and closes), 1 no (closes).
 * RegisterFragment: 0 register (an empty required field or a differing repeat shows its error,
 * else sends the form), 1 back to login. HomeFragment: 0 the error panel's button, load again (an
 * error turns it into RetryClickListener).
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object owner;
    public final int kind;

    public ClickHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment) owner;
            // kind is not read here; every click reloads with the fragment's current live flag.
            fragment.getViewModel().load(fragment.isLive);
        } else if (owner instanceof ForceLoginDialog) {
            ForceLoginDialog dialog = (ForceLoginDialog) owner;
            if (kind == 0) {
                // The listener runs before the dialog closes, and only for yes; both buttons
                // dismiss.
                dialog.listener.onForceLogin();
            }
            dialog.dismiss();
        } else if (owner instanceof RegisterFragment) {
            RegisterFragment fragment = (RegisterFragment) owner;
            if (kind == 1) {
                fragment.navController.navigate(ViewIds.action_navigation_register_to_navigation_login);
                return;
            }
            RegisterBinding b = fragment.binding;
            EditText[] fields = {b.editTextUsername, b.editTextName, b.editTextLastName, b.editTextEmail,
                    b.editTextPassword, b.editTextRepeatPassword};
            TextInputLayout[] layouts = {b.textUsernameLayout, b.textNameLayout, b.textLastNameLayout,
                    b.textEmailLayout, b.textPasswordLayout, b.textRepeatPasswordLayout};
            String[] values = new String[fields.length];
            boolean complete = true;
            for (int i = 0; i < fields.length; i++) {
                // Each field is trimmed, so spaces alone count as empty. A filled field gets null,
                // which clears an error left by an earlier click.
                values[i] = String.valueOf(fields[i].getText()).trim();
                layouts[i].setError(values[i].isEmpty() ? fragment.getString(StringIds.register_empty_field) : null);
                complete &= !values[i].isEmpty();
            }
            // Passwords are compared only once every field is filled. Example: "abc" and "abd" set
            // the repeat field's error and stop the send.
            if (complete && !values[4].equals(values[5])) {
                b.textRepeatPasswordLayout.setError(fragment.getString(StringIds.register_repeat_password_error));
                complete = false;
            }
            if (complete) {
                // The progress shows before the request goes out. The request takes username,
                // password, email, first name, last name and invite, in that order; the invite is
                // optional and may be empty.
                b.registerProgress.setVisibility(View.VISIBLE);
                ((RegisterViewModel) fragment.viewModel.getValue()).register(new RegisterRequest(values[0],
                        values[4], values[3], values[1], values[2], String.valueOf(b.editTextInvite.getText()).trim()));
            }
        }
    }
}
