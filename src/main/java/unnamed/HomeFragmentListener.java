/*
 * A single Callback class whose behaviour on the fragment is chosen by the kind set at
 * construction. Kind 0 takes a ViewState and switches the home screen between loading, content and
 * error views. Kinds 1 and 2 take a String and open an UpdateDialog when it is not empty; kind 1
 * gives its dialog a kind-2 callback. Any other kind treats the value as a SportDTO and navigates
 * to it. call always returns Unit unless it throws.
 */
package unnamed;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.MainActivity;
import com.solvonix.service.dto.SportDTO;
import com.solvonix.ui.home.HomeFragment;
import com.solvonix.ui.versionupdate.UpdateDialog;

import kotlin.Unit;

public final class HomeFragmentListener implements Callback {

    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentListener(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object call(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        HomeFragment fragment = this.fragment;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this switch.
        switch (kind) {
            case 0:
                // ErrorState is checked first. Only non-error states reach the UiState and
                // SuccessState checks.
                if (!(((ViewState) object) instanceof ErrorState)) {
                    if (((ViewState) object) instanceof UiState) {
                        // UiState is the loading case: the progress bar is shown, and the list and
                        // error layout are hidden.
                        DialogBinding binding = fragment.binding;
                        ((ProgressBar) binding.controlView).setVisibility(0);
                        DialogBinding binding2 = fragment.binding;
                        ((RecyclerView) binding2.contentView).setVisibility(8);
                        DialogBinding binding3 = fragment.binding;
                        ((ConstraintLayout) ((DialogBinding) binding3.layout).layout).setVisibility(8);
                        // While loading or showing an error, the bottom navigation is hidden only
                        // when the fragment is not live.
                        if (!fragment.isLive) {
                            ((MainActivity) fragment.getActivity()).hideBottomNav();
                        }
                    } else if (((ViewState) object) instanceof SuccessState) {
                        DialogBinding binding4 = fragment.binding;
                        ((ProgressBar) binding4.controlView).setVisibility(8);
                        DialogBinding binding5 = fragment.binding;
                        ((ConstraintLayout) ((DialogBinding) binding5.layout).layout).setVisibility(8);
                        DialogBinding binding6 = fragment.binding;
                        ((RecyclerView) binding6.contentView).setVisibility(0);
                        // Success always brings the bottom navigation back, whatever isLive
                        // is.
                        FragmentActivity activity = fragment.getActivity();
                        ((MainActivity) activity).binding.navView.setVisibility(0);
                    } else {
                        // A ViewState that is none of the three known kinds makes the callback
                        // throw instead of leaving the views unchanged.
                        throw new IllegalArgumentFailure(0);
                    }
                } else {
                    // On error the progress bar and list are hidden, and the error layout shows
                    // the message of the error's details.
                    DialogBinding binding7 = fragment.binding;
                    ((ProgressBar) binding7.controlView).setVisibility(8);

                    DialogBinding binding8 = fragment.binding;
                    ((RecyclerView) binding8.contentView).setVisibility(8);

                    DialogBinding binding9 = fragment.binding;
                    ((TextView) ((DialogBinding) binding9.layout).contentView).setText(((ErrorState) ((ViewState) object)).details.getMessage());

                    DialogBinding binding10 = fragment.binding;
                    ((ConstraintLayout) ((DialogBinding) binding10.layout).layout).setVisibility(0);

                    if (!fragment.isLive) {
                        ((MainActivity) fragment.getActivity()).hideBottomNav();
                    }

                    // The error layout's button is labelled with the login_again string and given
                    // a RetryClickListener of kind 1 for the same fragment.
                    DialogBinding binding11 = fragment.binding;
                    ((Button) ((DialogBinding) binding11.layout).controlView).setText(fragment.getString(StringIds.login_again));

                    DialogBinding binding12 = fragment.binding;
                    ((Button) ((DialogBinding) binding12.layout).controlView).setOnClickListener(new RetryClickListener(fragment, 1));
                }
                break;
            case 1:
                // An empty string does nothing. Any non-empty string is passed to UpdateDialog.
                if (((String) object).length() <= 0) {
                    break;
                } else {
                    UpdateDialog updateDialog = new UpdateDialog((String) object);
                    // This dialog's listener is a FragmentCallback of kind 2 on the same fragment.
                    updateDialog.listener = new FragmentCallback(2, fragment);
                    updateDialog.show(fragment.getParentFragmentManager(), "");
                    break;
                }
            case 2:
                if (((String) object).length() <= 0) {
                    break;
                } else {
                    UpdateDialog updateDialog2 = new UpdateDialog((String) object);
                    // In kind 2 the listener is built around the dialog it belongs to.
                    updateDialog2.listener = new UpdateDialogCallback(updateDialog2, 0);
                    updateDialog2.show(fragment.getParentFragmentManager(), "");
                    break;
                }
            // Every kind other than 0, 1 and 2 expects a SportDTO and navigates to it, passing
            // isLive along.
            default:
                SportDTO sport = (SportDTO) object;
                NavigationAction act = new NavigationAction(sport, fragment.isLive);
                fragment.navController.navigate(act);
                break;
        }
        return unit;
    }
}
