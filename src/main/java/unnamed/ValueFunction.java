/*
 * A Function1 observer that writes a minimum-profit value onto the minimum sheet's views.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.solvonix.ui.minimum.MinimumDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a view model's value on its screen; kind 5: the minimum profit percent on the minimum
 * sheet's text and slider.
 */
public final class ValueFunction implements Function1<Object, Unit> {

    public final int kind;
    public final Object target;

    public ValueFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        // target must be a MinimumDialog and value a non-null Integer, or the cast or the unboxing
        // throws.
        MinimumDialog dialog = (MinimumDialog) target;
        // Example: 5 shows as the text 5% and sets the slider to 5.0.
        int minimum = (Integer) value;
        ((TextView) dialog.binding.third).setText(minimum + "%");
        ((Slider) dialog.binding.second).setValue(minimum);
        return Unit.INSTANCE;
    }
}
