/*
 * Re-exposes one drawable resource id as a static constant; the class cannot be instantiated.
 */
package unnamed;

import com.solvonix.R;

/**
 * Drawable ids by name.
 */
public final class DrawableIds {

    public static final int ic_baseline_lock_24 = R.drawable.ic_baseline_lock_24;

    private DrawableIds() {
    }
}
