package unnamed;

import android.view.View;

/**
 * View binding of the stakes sheet: Done button, the two stake fields and the two site icons.
 */
public final class BetStackBinding {

    public final View root;
    public final View buttonDone;
    public final View firstInput;
    public final View secondInput;
    public final View imageSite1;
    public final View imageSite2;

    public BetStackBinding(View root, View buttonDone, View firstInput, View secondInput, View imageSite1, View imageSite2) {
        this.root = root;
        this.buttonDone = buttonDone;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageSite1 = imageSite1;
        this.imageSite2 = imageSite2;
    }
}
