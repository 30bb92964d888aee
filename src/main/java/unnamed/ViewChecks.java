/*
 * Passes the same id and root view on to ViewLookup.findChildViewById.
 */
package unnamed;

import android.view.View;

/**
 * View binding's lookup of a required child view.
 */
public final class ViewChecks {

    private ViewChecks() {
    }

    public static View findChild(int id, View rootView) {
        return ViewLookup.findChildViewById(id, rootView);
    }
}
