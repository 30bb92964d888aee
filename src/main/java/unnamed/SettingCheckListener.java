package unnamed;

import android.widget.CompoundButton;

import com.solvonix.ui.setting.SettingDialog;

/**
 * Stores a switch of the settings sheet as it changes: kind 0 beep ("SOUND"), 1 vibrate
 * ("VIBRATE"), 2 keep screen on ("SCREEN_LOCK").
 */
public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {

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
    }
}
