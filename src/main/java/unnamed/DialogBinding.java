package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of a sheet or screen; kind tells whose it is (2 night mode: Done and the
 * automatic, light and night choices; 12 minimum: the slider and its value text; 13 site
 * selector: the two spinners; 11: force login, first = no button, second = yes button, third =
 * message). Home reads them by other names. 23: layout and container = the error panel's binding
 * (Home returns its root itself), control(View) = progress, content(View) = sports list. 18: the
 * error panel, layout and container = its root, control(View) = button, content(View) = message.
 */
public final class DialogBinding {

    public View root;
    public Object first;
    public Object second;
    public Object third;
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
    public Object layout;
    public Object container;
    public Object control;
    public Object controlView;
    public Object content;
    public Object contentView;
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

    public DialogBinding(Object layout, Object first, Object second, Object third, int kind) {
        this.layout = kind == 23 ? first : layout;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.container = this.layout;
        this.control = this.controlView = second;
        this.content = this.contentView = third;
    }

    public DialogBinding(Object layout, Object control, Object content, int kind) {
        this.layout = this.container = layout;
        this.first = this.control = this.controlView = control;
        this.second = this.content = this.contentView = content;
        this.third = null;
        this.kind = kind;
    }
}
