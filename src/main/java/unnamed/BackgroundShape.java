/*
 * Holds a shape background's fill colour and its shared state. apply only stores the colour, and
 * the state object is created once and never replaced.
 */
package unnamed;

import android.content.res.ColorStateList;

/** Material's MaterialShapeDrawable as a tint animation uses it: a background whose fill colour is set, and its shared state. */
public final class BackgroundShape {
    public final State state = new State();
    public ColorStateList fillColor;

    public void apply(ColorStateList color) {
        fillColor = color;
    }

    /** The drawable's state: the provider of elevation overlays, if any. */
    public static final class State {
        public Object overlayProvider;
    }
}
