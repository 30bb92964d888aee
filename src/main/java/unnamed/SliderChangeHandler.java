/*
 * Copies each slider value, truncated to an int, into the minimum view model's LiveData; 37.9
 * becomes 37. Programmatic changes are copied too, since fromUser is not checked.
 */
package unnamed;

import com.google.android.material.slider.Slider;
import com.solvonix.ui.minimum.MinimumDialog;

/**
 * Moves the minimum sheet's percent with its slider.
 */
public final class SliderChangeHandler implements Slider.OnChangeListener {

    public final MinimumDialog dialog;

    public SliderChangeHandler(MinimumDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        ((MinimumState) dialog.viewModel.getValue()).minimum.setValue((int) value);
    }
}
