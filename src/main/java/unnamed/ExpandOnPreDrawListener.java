/*
 * Runs once just before the anchor view next draws. If the behavior's d still equals the component
 * id captured at construction, it passes the floating action button and the anchor view to the
 * behavior's w method.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;


public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final FabHolder fabHolder;
    public final int expandedComponentId;

    public ExpandOnPreDrawListener(ExpandableBehavior expandableBehavior, View view, int i, FabHolder fabHolder) {
        this.behavior = expandableBehavior;
        this.anchorView = view;
        this.expandedComponentId = i;
        this.fabHolder = fabHolder;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ExpandableBehavior expandableBehavior = this.behavior;
        View view = this.anchorView;
        // Unregisters itself first so that later frames do not repeat this work.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (expandableBehavior.d == this.expandedComponentId) {
            FabHolder fabHolder = this.fabHolder;
            expandableBehavior.w((View) fabHolder, view, ((FloatingActionButton) fabHolder).r.a, false);
            // Both paths return false, which cancels the current drawing pass.
            return false;
        }
        return false;
    }
}
