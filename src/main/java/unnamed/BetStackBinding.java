/*
 * One holder class serves several layouts. Each constructor fills only the fields of its own
 * layout and leaves every other field null, so a reader must know which constructor built an
 * instance before reading a field. root is typed Object because the layouts hand in different root
 * types.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The views a screen keeps from its layout (the stakes sheet's, the search screen's: root,
 * emptyView (ViewBindingHolder), fab, gamesRecyclerView, loading, progressbar; the settings
 * sheet's, or one wallet row's), and the maps of a saved-state store.
 */
public final class BetStackBinding {

    /**
     * Every constructor sets root except the saved-state one.
     */
    public Object root;
    public View buttonDone;
    public View firstInput;
    public View secondInput;
    public View imageSite1;
    public View imageSite2;
    public Object emptyView;
    public Object fab;
    public Object gamesRecyclerView;
    public Object loading;
    public Object progressbar;
    public Object mutableFlows;
    public Object values;
    /**
     * Only the settings sheet constructor fills these; it accepts MaterialCheckBox and stores the
     * boxes as plain View.
     */
    public View checkBeep;
    public View checkScreen;
    public View checkVibrate;
    public View textNightMode;
    public TextView name;
    public TextView address;

    /** The stakes sheet: Done button, the two stake fields and the two site icons. */
    public BetStackBinding(View root, View buttonDone, View firstInput, View secondInput, View imageSite1, View imageSite2) {
        this.root = root;
        this.buttonDone = buttonDone;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.imageSite1 = imageSite1;
        this.imageSite2 = imageSite2;
    }

    /**
     * Search screen: the parts come in untyped, so users cast each field to the view or holder
     * type they expect.
     */
    public BetStackBinding(Object root, Object emptyView, Object fab, Object gamesRecyclerView, Object loading, Object progressbar) {
        this.root = root;
        this.emptyView = emptyView;
        this.fab = fab;
        this.gamesRecyclerView = gamesRecyclerView;
        this.loading = loading;
        this.progressbar = progressbar;
    }

    /**
     * Saved-state store: holds its mutable flows and plain values maps and no views at all.
     */
    public BetStackBinding(Object mutableFlows, Object values) {
        this.mutableFlows = mutableFlows;
        this.values = values;
    }

    /** The settings sheet: Done, the beep, keep-screen-on and vibrate switches, and the display-mode row. */
    public BetStackBinding(LinearLayout root, MaterialButton buttonDone, MaterialCheckBox checkBeep,
            MaterialCheckBox checkScreen, MaterialCheckBox checkVibrate, TextView textNightMode) {
        this.root = root;
        this.buttonDone = buttonDone;
        this.checkBeep = checkBeep;
        this.checkScreen = checkScreen;
        this.checkVibrate = checkVibrate;
        this.textNightMode = textNightMode;
    }

    /** A wallet row: the card, the wallet's name and its address. */
    public BetStackBinding(MaterialCardView root, TextView name, TextView address) {
        this.root = root;
        this.name = name;
        this.address = address;
    }
}
