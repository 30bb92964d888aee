/*
 * Click listener that routes a tap to one of six actions chosen by kind, using owner and data as
 * that action's inputs. Kinds 0, 3 and 4 forward a game pair, sport or subscription to the
 * holder's listener. Kind 1 applies the night mode picked in a dialog, kind 2 opens the wallets
 * dialog, and any other value copies a wallet address to the clipboard. The casts in each branch
 * fix which types owner and data must have for a given kind.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.solvonix.model.GamePair;
import com.solvonix.service.dto.SportDTO;
import com.solvonix.service.dto.SubDTO;
import com.solvonix.service.dto.WalletDTO;
import com.solvonix.ui.nightmode.NightModeDialog;
import com.solvonix.ui.profile.ProfileFragment;
import com.solvonix.ui.wallet.WalletsDialog;

import java.util.List;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 through 4 falls to the clipboard
     * branch.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    public DispatchClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object target = data;
        Object state = owner;
        // A kind paired with an owner or data of the wrong type fails with ClassCastException when
        // the view is clicked, not when the listener is built.
        switch (i) {
            case 0:
                CardViewHolder holder = (CardViewHolder) state;
                GamePair game = (GamePair) target;
                holder.listener.onPairSelected(game);
                return;

            case 1:
                NightModeDialog dialog = (NightModeDialog) state;
                IntHolder viewState = (IntHolder) target;

                DialogBinding binding = dialog.binding;
                // Calling getClass on a null binding throws NullPointerException, so this acts as
                // a non-null check before the radio buttons are read.
                binding.getClass();
                // -1 follows the system, 2 is night, 1 is day
                int mode = -1;
                if (!((MaterialRadioButton) binding.followSystemButton).isChecked()) {

                    DialogBinding darkBinding = dialog.binding;
                    darkBinding.getClass();
                    if (((MaterialRadioButton) darkBinding.darkButton).isChecked()) {
                        mode = 2;
                    } else {
                        DialogBinding lightBinding = dialog.binding;
                        lightBinding.getClass();
                        if (((MaterialRadioButton) lightBinding.lightButton).isChecked()) {
                            mode = 1;
                        }
                    }
                }
                // If none of the three radio buttons is checked, mode stays -1.
                viewState.mode = mode;
                NightModeViewModel vm = (NightModeViewModel) dialog.viewModel.getValue();
                SharedPreferences.Editor editor =
                        vm.settings.preferences.edit();
                // The choice is stored under the key Mode with apply, which writes asynchronously,
                // before being applied to AppCompatDelegate.
                editor.putInt("Mode", mode);
                editor.apply();
                AppCompatDelegate.setDefaultNightMode(mode);
                dialog.dismiss();
                return;

            case 2:
                List wallets = (List) state;
                BaseFragment fragment = (ProfileFragment) target;
                // The dialog is shown through the profile fragment's parent fragment manager with
                // an empty tag.
                new WalletsDialog(wallets).show(fragment.getParentFragmentManager(), "");
                return;

            case 3:
                SportsViewHolder holder2 =
                        (SportsViewHolder) state;
                SportDTO sport = (SportDTO) target;
                holder2.listener.onSportSelected(sport);
                return;

            case 4:
                SubsViewHolder holder3 =
                        (SubsViewHolder) state;
                SubDTO sub = (SubDTO) target;
                holder3.listener.onSubSelected(sub);
                return;

            default:
                BetStackBinding walletBinding = (BetStackBinding) state;
                WalletDTO wallet = (WalletDTO) target;
                View materialCardView = (MaterialCardView) walletBinding.root;

                // Looks up the clipboard service from the card's context; getClass again acts as a
                // non-null check before the cast.
                Object systemService = materialCardView.getContext().getSystemService("clipboard");
                systemService.getClass();
                ClipboardManager clipboard = (ClipboardManager) systemService;
                // The clip label is wallet_address and its text is the wallet's address; a short
                // toast then confirms the copy.
                ClipData clip = ClipData.newPlainText("wallet_address", wallet.getAddress());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(materialCardView.getContext(), "کپی شد", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
