/*
 * Runs one of eleven click actions, chosen by an integer kind fixed at construction, on an untyped
 * target object passed alongside it. onClick casts the target to the type that branch expects,
 * then saves dialog input to SharedPreferences, updates an input field, shows a popup, or opens a
 * link through an ACTION_VIEW intent. Branches with a saved listener write preferences first, then
 * notify the listener, then dismiss. Each kind must be paired with a target of the matching type,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.solvonix.service.dto.SiteDTO;
import com.solvonix.ui.betstack.BetStackDialog;
import com.solvonix.ui.minimum.MinimumDialog;
import com.solvonix.ui.sitelink.SiteLinkDialog;
import com.solvonix.ui.siteselector.SiteSelectorDialog;
import com.solvonix.ui.versionupdate.UpdateDialog;
import com.solvonix.ui.wallet.WalletsDialog;

import java.util.Iterator;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: values 0 to 9 each have a case, and any other value falls to
     * the wallets-dialog branch.
     */
    public final int kind;

    /**
     * Object the chosen branch acts on; it is cast without a check, so it must be of the type that
     * branch names.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Only case 5 uses this flag; it stays false unless the password field is currently
        // masked.
        boolean passwordHidden = false;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BetStackDialog dialog = (BetStackDialog) target;
                try {
                    BetStackState state = (BetStackState) dialog.viewModel.getValue();
                    // Both parses run before the editor opens, so an empty field, a non-digit
                    // entry, or a value past int range such as 3000000000 throws and leaves both
                    // stored stacks unchanged.
                    int stack1 = Integer.parseInt(String.valueOf(((TextInputEditText) dialog.binding.firstInput).getText()));
                    int stack2 = Integer.parseInt(String.valueOf(((TextInputEditText) dialog.binding.secondInput).getText()));
                    SharedPreferences.Editor editor = state.settings.preferences.edit();
                    editor.putInt("SITE_STACK_1_KEY", stack1);
                    editor.putInt("SITE_STACK_2_KEY", stack2);
                    editor.apply();
                    // The listener runs before dismiss, while the dialog is still showing.
                    OnSavedListener savedListener = dialog.onSavedListener;
                    if (savedListener != null) {
                        savedListener.onSaved();
                    }
                    dialog.dismiss();
                } catch (NumberFormatException ex) {
                    // On bad input the dialog stays open and only a short toast is shown.
                    Toast.makeText(dialog.getContext(), StringIds.dialog_bet_stack_digits_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                InputFieldController f = (InputFieldController) target;
                EditText inputField = f.rawInput;
                if (inputField != null) {
                    Editable text = inputField.getText();
                    // If the clicked view held focus, focus moves to the field being cleared.
                    if (view.hasFocus()) {
                        f.rawInput.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after clearing so the controller's state reflects the now empty text.
                    f.refreshState();
                    return;
                }
                // With no input field attached, the click does nothing.
                return;
            }
            case 2:
                ((ToggleController) target).toggle();
                return;
            case 3: {
                MaterialButtonGroup materialButtonGroup = (MaterialButtonGroup) target;
                int i = MaterialButtonGroup.w;
                materialButtonGroup.l();
                // The popup is shown only when it is not already showing, so a repeat click while
                // it is open is ignored.
                PopupController menuHelper = (PopupController) materialButtonGroup.q.f;
                if (!menuHelper.isShowing()) {
                    if (menuHelper.anchor != null) {
                        menuHelper.show(0, 0, false, false);
                        return;
                    } else {
                        // Without an anchor the popup is not shown, and the call goes to
                        // CoroutineErrors.fail with this message instead.
                        CoroutineErrors.fail("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                return;
            }
            case 4: {
                MinimumDialog dialog2 = (MinimumDialog) target;
                MinimumState state2 = (MinimumState) dialog2.viewModel.getValue();
                // The slider's float value is truncated toward zero, so 7.9 is stored as 7.
                int minimum = (int) ((Slider) dialog2.binding.firstControl).getValue();
                SharedPreferences.Editor editor2 = state2.preferencesProvider.preferences.edit();
                editor2.putInt("MINIMUM_KEY", minimum);
                editor2.apply();
                dialog2.dismiss();
                return;
            }
            case 5: {
                PasswordFieldController passwordController = (PasswordFieldController) target;
                TextView passwordInput = passwordController.passwordInput;
                if (passwordInput != null) {
                    // Captured before the transformation is swapped and restored after it, so the
                    // caret keeps its index; a value below zero means there is no selection and
                    // nothing is restored.
                    int selectionEnd = passwordInput.getSelectionEnd();
                    TextView passwordInput2 = passwordController.passwordInput;
                    // The field counts as masked only when its method is a
                    // PasswordTransformationMethod; any other method, or none, counts as visible,
                    // and the click then masks it.
                    if (passwordInput2 != null && (passwordInput2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHidden = true;
                    }
                    if (passwordHidden) {
                        passwordController.passwordInput.setTransformationMethod(null);
                    } else {
                        passwordController.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordController.passwordInput.setSelection(selectionEnd);
                    }
                    // Runs after the swap so the controller's state matches the new masked or
                    // visible mode.
                    passwordController.refreshState();
                    return;
                }
                return;
            }
            case 6: {
                SiteLinkDialog dialog3 = (SiteLinkDialog) target;
                SiteLinkState state3 = (SiteLinkState) dialog3.viewModelDelegate.getValue();
                String siteLinkOne = String.valueOf(((TextInputEditText) dialog3.binding.firstLinkInput).getText());
                String siteLinkTwo = String.valueOf(((TextInputEditText) dialog3.binding.secondLinkInput).getText());
                boolean siteLinkTwoChecked = ((MaterialCheckBox) dialog3.binding.checkBox).isChecked();
                SiteLinkSettings settings = state3.settings;
                SharedPreferences preferences = settings.preferences;
                // Each value is committed by its own editor and apply call, so the three writes
                // are separate rather than one batch.
                SharedPreferences.Editor linkOneEditor = preferences.edit();
                linkOneEditor.putString("SITE_LINK_1_KEY", siteLinkOne);
                linkOneEditor.apply();
                SharedPreferences.Editor linkTwoEditor = preferences.edit();
                linkTwoEditor.putString("SITE_LINK_2_KEY", siteLinkTwo);
                linkTwoEditor.apply();
                SharedPreferences.Editor checkedEditor = preferences.edit();
                checkedEditor.putBoolean("SITE_LINK_2_CHECKED_KEY", siteLinkTwoChecked);
                checkedEditor.apply();
                OnSavedListener savedListener2 = dialog3.helper;
                if (savedListener2 != null) {
                    savedListener2.onSaved();
                }
                dialog3.dismiss();
                return;
            }
            case 7: {
                SiteSelectorDialog dialog4 = (SiteSelectorDialog) target;
                SiteSelectorState state4 = dialog4.getViewModel();
                // Spinner item ids are narrowed to int and compared with the id of each SiteDTO in
                // the config's lists.
                int first = (int) ((Spinner) dialog4.binding.firstControl).getSelectedItemId();
                int second = (int) ((Spinner) dialog4.binding.secondControl).getSelectedItemId();
                SiteStore siteStore = state4.store;
                Iterator it = siteStore.configRepository.getConfig().getFirstSites().iterator();
                SharedPreferences preferences2 = siteStore.preferences;
                JsonSerializer serializer = siteStore.serializer;
                // The loop does not stop at a match, so if two sites share an id, the later one is
                // what stays stored and selected; if none match, the first slot keeps its old
                // value.
                while (it.hasNext()) {
                    SiteDTO site = (SiteDTO) it.next();
                    if (site.getId() == first) {
                        // A matched site is kept in three places: as JSON in preferences, in the
                        // store's field, and in the state's observable value.
                        String json = serializer.serialize(site);
                        SharedPreferences.Editor firstEditor = preferences2.edit();
                        firstEditor.putString("SITE_1_KEY", json);
                        firstEditor.apply();
                        siteStore.firstSite = site;
                        state4.firstSelected.setValue(site);
                    }
                }
                // The second slot is matched the same way, against getSecondSites, and stored
                // under SITE_2_KEY.
                for (SiteDTO site2 : (List<SiteDTO>) siteStore.configRepository.getConfig().getSecondSites()) {
                    if (site2.getId() == second) {
                        String json2 = serializer.serialize(site2);
                        SharedPreferences.Editor secondEditor = preferences2.edit();
                        secondEditor.putString("SITE_2_KEY", json2);
                        secondEditor.apply();
                        siteStore.secondSite = site2;
                        state4.secondSelected.setValue(site2);
                    }
                }
                dialog4.dismiss();
                return;
            }
            case 8:
                ((TimeSelectionListener) target).onSelectionChanged((Integer) view.getTag(com.google.android.material.R.id.selection_type));
                return;
            case 9: {
                UpdateDialog updateDialog = (UpdateDialog) target;
                // Opens the dialog's url in whatever app handles ACTION_VIEW for it;
                // requireActivity throws if the dialog is not attached.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(updateDialog.url));
                updateDialog.requireActivity().startActivity(intent);
                return;
            }
            default: {
                WalletsDialog dialog5 = (WalletsDialog) target;
                // The support handle from the config is appended to the t.me base to form the link
                // opened below.
                String link = "https://t.me/" + ((WalletState) dialog5.viewModel.getValue()).accountSettings.getConfig().getTelegramSupport();
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(link));
                Context context = dialog5.getActivity();
                // getActivity returns null once the dialog is detached, and in that case the click
                // does nothing.
                if (context != null) {
                    context.startActivity(intent2);
                    return;
                }
                return;
            }
        }
    }
}
