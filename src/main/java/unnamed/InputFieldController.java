/*
 * Abstract base that holds the EditText it works on; subclasses define refreshState.
 */
package unnamed;

import android.widget.EditText;

/**
 * A text field's end icon that clears the text (Material's clear-text end icon).
 */
public abstract class InputFieldController {

    public EditText rawInput;

    public abstract void refreshState();
}
