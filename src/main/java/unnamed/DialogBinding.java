/*
 * Gives the views of several dialogs and screens one shape, storing each view under every name its
 * readers use. The first constructor fills first, second and third with their aliases, the second
 * a two-view shape, and the night-mode constructor reuses the first and adds its own names. Apart
 * from kind 23, the constructor used, not the kind, decides which alias holds which view.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * A dialog's or screen's views: the root layout and the views the kind tells apart.
 * 11: force login, first = no button, second = yes button, third = message.
 * 12 minimum: first = Done, second = the slider, third = its value text; 13 site selector:
 * first = Done, second and third = the two spinners; the site sheets read them as doneButton,
 * firstControl, secondControl.
 * Home reads them by other names. 23: layout and container = the error panel's binding (Home
 * returns its root itself), control(View) = progress, content(View) = sports list. 18: the error
 * panel, layout and container = its root, control(View) = button, content(View) = message.
 * 2: the night-mode sheet, Done and the automatic, light (night off) and night (night on) choices.
 */
public final class DialogBinding {

    public final Object layout;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public final Object container;
    public final Object control;
    public final Object controlView;
    public final Object content;
    public final Object contentView;
    public final Object root;
    public final Object doneButton;
    public final Object firstControl;
    public final Object secondControl;
    public Object buttonDone;
    public Object radioAuto;
    public Object radioNightOff;
    public Object radioNightOn;
    /** The night-mode choices as the Done action names them. */
    public Object followSystemButton;
    public Object lightButton;
    public Object darkButton;

    public DialogBinding(Object layout, Object first, Object second, Object third, int kind) {
        // Only kind 23 puts first into layout and container; root always keeps the passed layout,
        // so root and layout differ only for that kind.
        this.layout = kind == 23 ? first : layout;
        this.root = layout;
        this.first = this.doneButton = first;
        this.second = this.firstControl = second;
        this.third = this.secondControl = third;
        this.kind = kind;
        this.container = this.layout;
        // Here control is the second view, whereas the two-view constructor makes control the
        // first.
        this.control = this.controlView = second;
        this.content = this.contentView = third;
    }

    public DialogBinding(Object layout, Object control, Object content, int kind) {
        this.layout = this.container = this.root = layout;
        this.first = this.control = this.controlView = this.doneButton = this.firstControl = control;
        this.second = this.content = this.contentView = this.secondControl = content;
        // third stays null in this shape; every other field aliases one of the two views.
        this.third = null;
        this.kind = kind;
    }

    public DialogBinding(LinearLayout root, MaterialButton buttonDone, MaterialRadioButton radioAuto,
            MaterialRadioButton radioNightOff, MaterialRadioButton radioNightOn, int kind) {
        // Delegates to the first constructor without radioNightOn, so first, second and third hold
        // Done, automatic and night-off, and the night-on choice is only in radioNightOn and
        // darkButton.
        this(root, buttonDone, radioAuto, radioNightOff, kind);
        this.buttonDone = buttonDone;
        this.radioAuto = this.followSystemButton = radioAuto;
        this.radioNightOff = this.lightButton = radioNightOff;
        this.radioNightOn = this.darkButton = radioNightOn;
    }
}
