/*
 * Animator update listener that recolors an app bar's background on every animation frame. Each
 * tick reads the animated fraction and blends from layout.z toward the default color of tintList
 * through DurationMath.interpolate. The result goes into colorHolder, and it also tints layout.A
 * when the key in layout.B matches tintKey. Search bars reached through the listeners in layout.v
 * then get their own blend from the same fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;


import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarTintUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList tintList;
    public final BackgroundShape colorHolder;
    public final Integer tintKey;

    public AppBarTintUpdater(AppBarLayout appBar, ColorStateList tintList, BackgroundShape colorHolder, Integer tintKey) {
        this.appBar = appBar;
        this.tintList = tintList;
        this.colorHolder = colorHolder;
        this.tintKey = tintKey;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AppBarLayout layout = this.appBar;
        AbstractCollection set = layout.v;
        ArrayList list = layout.u;
        // The animator must produce Float values; any other type fails this cast with
        // ClassCastException.
        float fraction = (Float) animator.getAnimatedValue();
        int color = DurationMath.interpolate(layout.z, fraction, this.tintList.getDefaultColor());
        ColorStateList colorState = ColorStateList.valueOf(color);
        BackgroundShape holder = this.colorHolder;
        holder.apply(colorState);
        if (layout.A != null) {
            Integer key = layout.B;
            // Integer.equals compares by value, and a null tintKey never matches because key is
            // checked non-null first.
            if (key != null && key.equals(this.tintKey)) {
                layout.A.setTint(color);
            }
        }
        if (!list.isEmpty()) {
            int count = list.size();
            int index = 0;
            while (index < count) {
                Object overlay = list.get(index);
                ++index;
                if (overlay == null) {
                    if (holder.state.overlayProvider != null) {
                        throw null;
                    }
                    continue;
                }
                CoroutineErrors.fail();
                return;
            }
        }
        // recolors every search bar attached to this app bar
        if (!set.isEmpty()) {
            for (SearchBarLiftListener listener : (AbstractCollection<SearchBarLiftListener>) set) {
                SearchBar searchBar = listener.searchBar;
                ColorStateList searchTint = searchBar.i;
                // Bars whose searchBar.i is null are skipped and keep their current color.
                if (searchTint != null) {
                    int n = DurationMath.interpolate(searchBar.g, fraction, searchTint.getDefaultColor());
                    searchBar.u.apply(ColorStateList.valueOf(n));
                }
            }
        }
    }
}
