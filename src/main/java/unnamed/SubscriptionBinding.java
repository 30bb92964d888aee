/*
 * A plain holder for the sheet's root layout, plan list and progress indicator, plus a kind int.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The views of dialog_subscription that the subscriptions sheet uses.
 */
public final class SubscriptionBinding {

    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator loading;
    public final int kind;

    /**
     * All views are taken as given: the constructor does no lookups and no null checks.
     */
    public SubscriptionBinding(LinearLayout root, RecyclerView recyclerView, CircularProgressIndicator loading, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.loading = loading;
        this.kind = kind;
    }
}
