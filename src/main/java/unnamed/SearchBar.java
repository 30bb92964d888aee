/*
 * A plain mutable holder; the background shape is created with the bar and never replaced.
 */
package unnamed;

import android.content.res.ColorStateList;

/** Material's SearchBar colour state: its tint list (i), its own colour (g) and its background (u). */
public final class SearchBar {
    public ColorStateList i;
    public int g;
    public final BackgroundShape u = new BackgroundShape();
}
