/*
 * Re-exports the app's solvonix_row layout resource id as a static field.
 */
package unnamed;

import com.solvonix.R;

/**
 * Layout ids by name.
 */
public final class LayoutIds {

    public static final int solvonix_row = R.layout.solvonix_row;

    private LayoutIds() {
    }
}
