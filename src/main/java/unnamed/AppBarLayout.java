/*
 * A plain holder with no behaviour of its own; other code fills and reads its fields during lift
 * colour updates. v is a LinkedHashSet, so each search bar is held once and they are visited in
 * the order they were added.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Material's AppBarLayout lift-on-scroll colour state: the search bars lifted with it
 * (v), the colour listeners (u), the colour it lifts from (z), the status-bar foreground (A) and the
 * key of the updater allowed to tint it (B).
 */
public final class AppBarLayout {
    public final LinkedHashSet<SearchBarLiftListener> v = new LinkedHashSet<>();
    public final ArrayList<Object> u = new ArrayList<>();
    public int z;
    public Drawable A;
    public Integer B;
}
