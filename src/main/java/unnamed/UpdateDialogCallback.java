/*
 * A Function0 callback that dismisses the update dialog and returns Unit.
 */
package unnamed;

import com.solvonix.ui.versionupdate.UpdateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The user declined an update that is not forced: the dialog just closes.
 */
public final class UpdateDialogCallback implements Function0<Object> {

    public final UpdateDialog dialog;
    public final int kind;

    public UpdateDialogCallback(UpdateDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // dismiss only closes the dialog, so no update starts on this path.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
