package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of a sheet; kind tells the sheet it belongs to (2 night mode: Done and the
 * automatic, light and night choices; 12 minimum: the slider and its value text; 13 site
 * selector: the two spinners).
 */
public final class DialogBinding {

    public View root;
    public View first;
    public View second;
    public View doneButton;
    public View firstControl;
    public View secondControl;
    public View buttonDone;
    public View radioAuto;
    public View radioNightOff;
    public View radioNightOn;
    /** The night-mode choices as the Done action names them. */
    public View followSystemButton;
    public View lightButton;
    public View darkButton;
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

    public DialogBinding(LinearLayout root, MaterialButton buttonDone, MaterialRadioButton radioAuto,
            MaterialRadioButton radioNightOff, MaterialRadioButton radioNightOn, int kind) {
        this.root = root;
        this.buttonDone = buttonDone;
        this.radioAuto = this.followSystemButton = radioAuto;
        this.radioNightOff = this.lightButton = radioNightOff;
        this.radioNightOn = this.darkButton = radioNightOn;
        this.kind = kind;
    }
}
