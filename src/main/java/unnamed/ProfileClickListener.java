/*
 * Handles clicks on the profile screen according to the action code given at construction. Codes
 * 0, 1, 2, 3 and 5 open a dialog through the fragment's parent fragment manager, 4 opens a
 * Telegram support chat, and any other value opens the settings dialog. Each dialog is shown with
 * an empty tag, and two of them get a callback assigned before they are shown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solvonix.ui.betstack.BetStackDialog;
import com.solvonix.ui.minimum.MinimumDialog;
import com.solvonix.ui.profile.ProfileFragment;
import com.solvonix.ui.setting.SettingDialog;
import com.solvonix.ui.sitelink.SiteLinkDialog;
import com.solvonix.ui.siteselector.SiteSelectorDialog;
import com.solvonix.ui.subscription.SubsDialog;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    /**
     * Fixed for the life of the listener; onClick switches on this value.
     */
    public final int action;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SubsDialog subsDialog = new SubsDialog();
                // Gives the subscription dialog a FragmentCallback tied to this fragment before it
                // is shown.
                subsDialog.viewState = new FragmentCallback(7, this.fragment);
                subsDialog.show(this.fragment.getParentFragmentManager(), "");
                return;
            case 1:
                SiteSelectorDialog siteSelectorDialog = new SiteSelectorDialog();
                siteSelectorDialog.show(this.fragment.getParentFragmentManager(), "");
                return;
            case 2:
                SiteLinkDialog siteLinkDialog = new SiteLinkDialog();
                siteLinkDialog.show(this.fragment.getParentFragmentManager(), "");
                return;
            case 3:
                BetStackDialog betStackDialog = new BetStackDialog();
                betStackDialog.show(this.fragment.getParentFragmentManager(), "");
                return;
            case 4:
                // Reads the support username from the view model's account settings config and
                // appends it to the Telegram base address.
                String telegramName = ((ProfileViewModel) this.fragment.viewModel.getValue()).accountSettings.getConfig().getTelegramSupport();
                Uri parse = Uri.parse("https://t.me/" + telegramName);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                Context context = this.fragment.getActivity();
                // getActivity returns null when the fragment is not attached to an activity, and
                // in that case the click does nothing.
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            case 5:
                MinimumDialog minimumDialog = new MinimumDialog();
                minimumDialog.show(this.fragment.getParentFragmentManager(), "");
                return;
            default:
                SettingDialog settingDialog = new SettingDialog();
                // The settings dialog gets a SettingCallback that wraps the dialog itself before
                // it is shown.
                settingDialog.helper = new SettingCallback(settingDialog, 1);
                settingDialog.show(this.fragment.getParentFragmentManager(), "");
                return;
        }
    }
}
