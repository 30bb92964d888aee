/*
 * Finds a view by id under a root through ViewLookup; the id comes first.
 */
package unnamed;

import android.view.View;

/**
 * Looks up a view of a screen's layout by id.
 */
public final class BindingViews {

    private BindingViews() {
    }

    public static View findChild(int id, View root) {
        return ViewLookup.findChildViewById(id, root);
    }
}
