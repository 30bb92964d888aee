/*
 * Overrides configure with a body that only reads the center FAB alignment constant into a local.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarConfig extends BottomAppBarDelegate {
    @Override
    public final void configure() {
        int i = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER;
    }
}
