/*
 * Bottom-sheet dialog for choosing a night-mode option. onCreateView inflates the layout, checks
 * that every required child view exists, and preselects one of three radio buttons from the stored
 * "Mode" preference. The view model is resolved lazily through ViewModelLazy, and its first read
 * in this class happens in onCreateView. The preselected mode sits in an IntHolder that is handed
 * to the Done button's click listener.
 */
package com.solvonix.ui.nightmode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.solvonix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.DispatchClickListener;
import unnamed.DialogBinding;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.IntHolder;
import unnamed.NightModeViewModel;
import unnamed.OwnerProducer;
import unnamed.StoreProducer;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class NightModeDialog extends Hilt_NightModeDialog {
    public DialogBinding binding;
    public final ViewModelLazy viewModel;

    public NightModeDialog() {
        OwnerProducer ownerProducer = new OwnerProducer(10, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(11, ownerProducer);
        // NONE mode skips locking, so this owner lazy must only be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NightModeViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 10);
        StoreProducer extrasProducer = new StoreProducer(owner, 11);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 5);
        // The arguments are the class, the store producer, the factory producer and the extras
        // producer, in ViewModelLazy's order; nothing is created until getValue is first called.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dialog_night_mode, viewGroup, false);
        // i always holds the ID currently being looked up, so the failure message below names the
        // first view found missing.
        int i = ViewIds.buttonDone;
        MaterialButton buttonDone = (MaterialButton) ViewLookup.findChildViewById(i, view);
        if (buttonDone != null) {
            i = ViewIds.layout;
            // The card here and the header below are only checked for presence; neither is kept in
            // the binding.
            if (((MaterialCardView) ViewLookup.findChildViewById(i, view)) != null) {
                i = ViewIds.radioAuto;
                MaterialRadioButton radioAuto = (MaterialRadioButton) ViewLookup.findChildViewById(i, view);
                if (radioAuto != null) {
                    i = ViewIds.radioNightOff;
                    MaterialRadioButton radioNightOff = (MaterialRadioButton) ViewLookup.findChildViewById(i, view);
                    if (radioNightOff != null) {
                        i = ViewIds.radioNightOn;
                        MaterialRadioButton radioNightOn = (MaterialRadioButton) ViewLookup.findChildViewById(i, view);
                        if (radioNightOn != null) {
                            i = ViewIds.textHeader;
                            if (((TextView) ViewLookup.findChildViewById(i, view)) != null) {
                                LinearLayout linearLayout = (LinearLayout) view;
                                this.binding = new DialogBinding(linearLayout, buttonDone, radioAuto, radioNightOff, radioNightOn, 2);
                                IntHolder selectedMode = new IntHolder();
                                // The lookup returns -1 when no mode is stored. A value of -1
                                // checks Auto, 1 checks Off and 2 checks On; any other stored
                                // value, such as 5, leaves all three unchecked while selectedMode
                                // still holds 5.
                                int mode = ((NightModeViewModel) this.viewModel.getValue()).settings.preferences.getInt("Mode", -1);
                                selectedMode.mode = mode;
                                if (mode != -1) {
                                    if (mode != 1) {
                                        if (mode == 2) {
                                            ((MaterialRadioButton) this.binding.radioNightOn).setChecked(true);
                                        }
                                    } else {
                                        ((MaterialRadioButton) this.binding.radioNightOff).setChecked(true);
                                    }
                                } else {
                                    ((MaterialRadioButton) this.binding.radioAuto).setChecked(true);
                                }
                                ((MaterialButton) this.binding.buttonDone).setOnClickListener(new DispatchClickListener(1, this, selectedMode));
                                // The Done listener was given this dialog and the same
                                // selectedMode holder, which starts at the stored value.
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into the missing view's
        // resource name, and the return null runs only if Errors.fail returns.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
