package unnamed;

import android.view.View;

/**
 * View binding of a sheet with a Done button and two controls; kind tells the sheet it belongs to
 * (12 minimum: the slider and its value text, 13 site selector: the two spinners).
 */
public final class DialogBinding {

    public final View root;
    public final View first;
    public final View second;
    public final View doneButton;
    public final View firstControl;
    public final View secondControl;
    public final int kind;

    public DialogBinding(View root, View button, View control1, View control2, int kind) {
        this.root = root;
        this.first = button;
        this.doneButton = button;
        this.second = control1;
        this.firstControl = control1;
        this.secondControl = control2;
        this.kind = kind;
    }
}
