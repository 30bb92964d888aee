/*
 * Keeps a Toolbar with its display options and a cached title.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

/** The toolbar of an action bar, its title and display options. */
public final class ToolbarWidgetWrapper {
    public final Toolbar mToolbar;
    public final int mDisplayOpts;
    public boolean mTitleSet;
    public CharSequence mTitle;

    public ToolbarWidgetWrapper(Toolbar toolbar, int displayOptions) {
        this.mToolbar = toolbar;
        this.mDisplayOpts = displayOptions;
        // The title is copied from the toolbar at construction, and mTitleSet starts false.
        this.mTitle = toolbar.getTitle();
    }
}
