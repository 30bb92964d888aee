/*
 * Writes a settings switch's new state to the view model's preferences as soon as it flips, under
 * the key that kind picks from KEYS. For the keep-screen-on switch it also updates the activity's
 * window right away.
 */
package unnamed;

import android.view.WindowManager;
import android.widget.CompoundButton;

import com.solvonix.ui.setting.SettingDialog;

/**
 * Stores a switch of the settings sheet as it changes: kind 0 beep ("SOUND"), 1 vibrate
 * ("VIBRATE"), 2 keep screen on ("SCREEN_LOCK"), applied to the activity's window at once.
 */
public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Indexed by kind, so kind must be 0, 1 or 2; any other value throws before anything is
     * stored.
     */
    private static final String[] KEYS = {"SOUND", "VIBRATE", "SCREEN_LOCK"};

    public final int kind;
    public final SettingDialog dialog;

    public SettingCheckListener(int kind, SettingDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        dialog.getViewModel().storage.preferences.edit().putBoolean(KEYS[kind], checked).apply();
        if (kind == 2) {
            // The flag also serves as the mask, so checked sets FLAG_KEEP_SCREEN_ON, unchecked
            // passes 0 and clears it, and other window flags stay as they are.
            dialog.requireActivity().getWindow().setFlags(checked ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON : 0,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
