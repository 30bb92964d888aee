/*
 * Handles two clicks of the settings sheet, chosen by kind, both acting through the SettingDialog
 * it was built with.
 */
package unnamed;

import android.view.View;

import com.solvonix.ui.nightmode.NightModeDialog;
import com.solvonix.ui.setting.SettingDialog;

/**
 * The settings sheet's clicks. Kind 0: the display-mode row opens the night-mode sheet. Kind 1:
 * Done tells the sheet's helper, or closes the sheet when it has none.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final SettingDialog dialog;
    public final int kind;

    public DialogClickListener(SettingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Added through the settings sheet's parent fragment manager with an empty tag, so the
            // night-mode sheet sits beside the settings sheet rather than inside it.
            new NightModeDialog().show(dialog.getParentFragmentManager(), "");
        } else if (dialog.helper != null) {
            dialog.helper.onDone();
        } else {
            // A sheet that was restored, after a night-mode change recreated the screen, has no helper.
            dialog.dismiss();
        }
    }
}
