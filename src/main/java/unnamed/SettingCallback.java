/*
 * Closes the settings sheet when it reports done. onDone dismisses the dialog whatever kind holds,
 * since onDone does not read kind.
 */
package unnamed;

import com.solvonix.ui.setting.SettingDialog;

/**
 * The settings sheet's done callback; kind tells who opened it. Kind 1, the profile: the sheet
 * closes.
 */
public final class SettingCallback implements SettingHelper {

    public final SettingDialog dialog;
    public final int kind;

    public SettingCallback(SettingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDone() {
        dialog.dismiss();
    }
}
