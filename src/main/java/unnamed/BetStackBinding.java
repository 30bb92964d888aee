package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views a screen keeps from its layout: the stakes sheet's.
 */
public final class BetStackBinding {

    public View root;
    public View buttonDone;
    public View firstInput;
    public View secondInput;
    public View imageSite1;
    public View imageSite2;

    /** The stakes sheet: Done, the site 1 and site 2 stake fields, and the two sites' icons. */
    public BetStackBinding(LinearLayout root, MaterialButton buttonDone, TextInputEditText firstInput,
            TextInputEditText secondInput, ImageView imageSite1, ImageView imageSite2) {
        this.root = root;
        this.buttonDone = buttonDone;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageSite1 = imageSite1;
        this.imageSite2 = imageSite2;
    }
}
