/*
 * Keeps an insertion-ordered map of handle entries inside a ViewModel, so the map outlives
 * configuration changes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/** A screen's saved-state handles by key. */
public final class HandlesViewModel extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap<String, HandleEntry>();
}
