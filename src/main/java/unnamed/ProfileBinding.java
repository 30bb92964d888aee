/*
 * Holds the profile screen's views, which are found elsewhere and passed in once; every field is
 * final, so the binding never changes after construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of fragment_profile that the profile screen fills and wires.
 */
public final class ProfileBinding {

    public final ConstraintLayout root;
    public final MaterialButton buttonBalance;
    public final MaterialButton buttonSubs;
    public final LinearLayout contentBottom;
    public final LinearLayout contentTop;
    public final CircularProgressIndicator loading;
    public final TextView textBalance;
    public final TextView textBetStack;
    public final TextView textEmail;
    public final TextView textMinBet;
    public final TextView textSetting;
    public final TextView textSiteLink;
    public final TextView textSiteSelector;
    public final TextView textSubs;
    public final TextView textSupport;
    public final TextView textUsername;

    /**
     * The parameters follow field order: root first, then the rest alphabetically. Many share a
     * type, so swapping two TextViews such as textBalance and textBetStack still compiles and
     * silently binds the wrong view.
     */
    public ProfileBinding(ConstraintLayout root, MaterialButton buttonBalance, MaterialButton buttonSubs,
            LinearLayout contentBottom, LinearLayout contentTop, CircularProgressIndicator loading, TextView textBalance,
            TextView textBetStack, TextView textEmail, TextView textMinBet, TextView textSetting, TextView textSiteLink,
            TextView textSiteSelector, TextView textSubs, TextView textSupport, TextView textUsername) {
        this.root = root;
        this.buttonBalance = buttonBalance;
        this.buttonSubs = buttonSubs;
        this.contentBottom = contentBottom;
        this.contentTop = contentTop;
        this.loading = loading;
        this.textBalance = textBalance;
        this.textBetStack = textBetStack;
        this.textEmail = textEmail;
        this.textMinBet = textMinBet;
        this.textSetting = textSetting;
        this.textSiteLink = textSiteLink;
        this.textSiteSelector = textSiteSelector;
        this.textSubs = textSubs;
        this.textSupport = textSupport;
        this.textUsername = textUsername;
    }
}
