/*
 * Resolves string resource ids through the held Context.
 */
package unnamed;

import android.content.Context;

/** The app's strings for a view model. */
public final class StringProvider {
    public final Context context;

    public StringProvider(Context context) {
        this.context = context;
    }

    public String getString(int id) {
        // Throws if the id names no string resource.
        return context.getString(id);
    }
}
