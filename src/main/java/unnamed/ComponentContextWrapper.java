/*
 * A context wrapper for a fragment. Its layout inflater, when asked for, is cloned into the
 * wrapper so that the views it inflates get this context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a Hilt fragment hands out and inflates its views with: the host's context, tied to
 * the fragment, whose layout inflater is cloned into this context.
 */
public final class ComponentContextWrapper extends ContextWrapper {

    public final Fragment fragment;
    private LayoutInflater inflater;

    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater.getContext());
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    public Object getSystemService(String name) {
        // Every service other than the inflater comes straight from the base context.
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // Without an inflater from the second constructor, one is taken from the base context on
        // first request.
        if (inflater == null) {
            inflater = LayoutInflater.from(getBaseContext());
        }
        // A fresh clone is returned on each call.
        return inflater.cloneInContext(this);
    }
}
