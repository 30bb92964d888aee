/*
 * Subclasses refresh the toggle from passwordInput, which is null until assigned.
 */
package unnamed;

import android.widget.EditText;

/**
 * A text field's end icon that shows or masks the password (Material's password toggle).
 */
public abstract class PasswordFieldController {

    public EditText passwordInput;

    public abstract void refreshState();
}
