package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * A dialog's or screen's views: the root layout and three views, which the kind tells apart
 * (11: force login, first = no button, second = yes button, third = message; 12: minimum,
 * first = Done, second = slider, third = value text; 13: site selector, first = Done, second and
 * third = the site 1 and site 2 spinners, which the sheets' Done actions read as doneButton,
 * firstControl and secondControl).
 * Home reads them by other names. 23: layout and container = the error panel's binding (Home
 * returns its root itself), control(View) = progress, content(View) = sports list. 18: the error
 * panel, layout and container = its root, control(View) = button, content(View) = message.
 * Kind 2, the night-mode sheet, has its own form.
 */
public final class DialogBinding {

    public Object layout;
    public Object first;
    public Object second;
    public Object third;
    public final int kind;
    public Object container;
    public Object control;
    public Object controlView;
    public Object content;
    public Object contentView;
    public Object doneButton;
    public Object firstControl;
    public Object secondControl;
    public Object root;
    public Object buttonDone;
    public Object radioAuto;
    public Object radioNightOff;
    public Object radioNightOn;
    /** The night-mode choices as the Done action names them. */
    public Object followSystemButton;
    public Object lightButton;
    public Object darkButton;

    public DialogBinding(Object layout, Object first, Object second, Object third, int kind) {
        this.layout = kind == 23 ? first : layout;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.container = this.layout;
        this.control = this.controlView = second;
        this.content = this.contentView = third;
        this.doneButton = first;
        this.firstControl = second;
        this.secondControl = third;
    }

    public DialogBinding(Object layout, Object control, Object content, int kind) {
        this.layout = this.container = layout;
        this.first = this.control = this.controlView = control;
        this.second = this.content = this.contentView = content;
        this.third = null;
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
