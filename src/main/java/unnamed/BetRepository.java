package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The bet-key tables that pair the two sites' markets.
 */
public final class BetRepository {

    public final Context context;

    public BetRepository(Context context) {
        this.context = context;
    }

    /** The site links sheet's view binding (kind 3): Done button, the check box and the two link fields. */
    public View root;
    public View buttonDone;
    public View checkSite2;
    public View checkBox;
    public View editTextSite1;
    public View firstLinkInput;
    public View editTextSite2;
    public View secondLinkInput;

    public BetRepository(View root, View buttonDone, View checkSite2, View editTextSite1, View editTextSite2, int kind) {
        this.context = root.getContext();
        this.root = root;
        this.buttonDone = buttonDone;
        this.checkSite2 = checkBox = checkSite2;
        this.editTextSite1 = firstLinkInput = editTextSite1;
        this.editTextSite2 = secondLinkInput = editTextSite2;
    }
}
