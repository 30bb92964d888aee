/*
 * Asks the resolver to check the target view's size again before every draw.
 */
package unnamed;

import android.view.ViewTreeObserver;

/** Glide's SizeDeterminerLayoutListener: on each pre-draw pass, has the resolver check the view's size again. */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver resolver;

    public PreDrawSizeListener(ViewSizeResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public boolean onPreDraw() {
        resolver.checkCurrentDimens();
        // Returning true lets the pending draw go ahead; returning false would cancel this frame.
        return true;
    }
}
