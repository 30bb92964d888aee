/*
 * A static helper that searches the root view's hierarchy for the id.
 */
package unnamed;

import android.view.View;

/**
 * View binding's lookup of a required child view.
 */
public final class ViewLookup {

    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        // Returns null when no view in the hierarchy has the id.
        return rootView.findViewById(id);
    }
}
