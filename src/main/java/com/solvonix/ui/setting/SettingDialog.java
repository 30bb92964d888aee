/*
 * Shows the sound, vibration and screen-lock settings in a bottom sheet backed by a lazily
 * resolved SettingViewModel. onCreateView inflates the layout, looks up each required child view
 * in turn, and either bundles them into a BetStackBinding or reports the first missing ID. The
 * three checkboxes are seeded from the model's stored preferences before their change listeners
 * are attached, and the night-mode text and done button get click listeners told apart by index.
 */
package com.solvonix.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.solvonix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.BetStackBinding;
import unnamed.DialogClickListener;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.OwnerProducer;
import unnamed.SettingCheckListener;
import unnamed.SettingHelper;
import unnamed.SettingViewModel;
import unnamed.StoreProducer;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class SettingDialog extends Hilt_SettingDialog {
  public BetStackBinding binding;
  public final ViewModelLazy viewModelDelegate;

  public SettingHelper helper;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater,  ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(R.layout.dialog_setting, viewGroup, false);
    // id always holds the view currently being looked up, so the failure message can name it; if
    // checkScreen is absent, for example, the message ends with that view's resource name.
    int id = ViewIds.buttonDone;
    MaterialButton button = (MaterialButton) ViewLookup.findChildViewById(id, inflate);
    if (button != null) {
      id = ViewIds.checkBeep;
      MaterialCheckBox check1 = (MaterialCheckBox) ViewLookup.findChildViewById(id, inflate);
      if (check1 != null) {
        id = ViewIds.checkScreen;
        MaterialCheckBox check2 = (MaterialCheckBox) ViewLookup.findChildViewById(id, inflate);
        if (check2 != null) {
          id = ViewIds.checkVibrate;
          MaterialCheckBox check3 = (MaterialCheckBox) ViewLookup.findChildViewById(id, inflate);
          if (check3 != null) {
            // The card and the header text must exist for the view to be accepted, but neither is
            // kept in the binding.
            id = ViewIds.layout;
            MaterialCardView layout = (MaterialCardView) ViewLookup.findChildViewById(id, inflate);
            if (layout != null) {
              id = ViewIds.textHeader;
              TextView textView = (TextView) ViewLookup.findChildViewById(id, inflate);
              if (textView != null) {
                id = ViewIds.textNightMode;
                TextView nightMode = (TextView) ViewLookup.findChildViewById(id, inflate);
                if (nightMode != null) {
                  LinearLayout root = (LinearLayout) inflate;
                  // Each preference defaults to true, so on a first run with nothing stored all
                  // three boxes start checked; they are set before the listeners are attached, so
                  // seeding them does not trigger those listeners.
                  binding = new BetStackBinding(root, button, check1, check2, check3, nightMode);

                  ((MaterialCheckBox) binding.checkBeep)
                      .setChecked(getViewModel().storage.preferences.getBoolean("SOUND", true));
                  ((MaterialCheckBox) binding.checkVibrate)
                      .setChecked(getViewModel().storage.preferences.getBoolean("VIBRATE", true));
                  ((MaterialCheckBox) binding.checkScreen)
                      .setChecked(getViewModel().storage.preferences.getBoolean("SCREEN_LOCK", true));
                  ((MaterialCheckBox) binding.checkBeep).setOnCheckedChangeListener(new SettingCheckListener(0, this));
                  ((MaterialCheckBox) binding.checkVibrate).setOnCheckedChangeListener(new SettingCheckListener(1, this));
                  ((MaterialCheckBox) binding.checkScreen).setOnCheckedChangeListener(new SettingCheckListener(2, this));
                  ((TextView) binding.textNightMode).setOnClickListener(new DialogClickListener(this, 0));
                  ((MaterialButton) binding.buttonDone).setOnClickListener(new DialogClickListener(this, 1));
                  return root;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, with id still naming that view.
    Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    return null;
  }

  public SettingDialog() {
    // Nothing is resolved here: the producers are only wired into a ViewModelLazy, and the model
    // is built on the first getValue.
    OwnerProducer fragmentProducer = new OwnerProducer(18, this);
    OwnerProducer ownerProducer = new OwnerProducer(19, fragmentProducer);
    // LazyThreadSafetyMode.NONE adds no locking, so this owner lazy has no protection against
    // being first read from two threads at once.
    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
    KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingViewModel.class);
    StoreProducer storeProducer = new StoreProducer(lazy, 18);
    StoreProducer extrasProducer = new StoreProducer(lazy, 19);
    FactoryProducer factoryProducer = new FactoryProducer(this, lazy, 9);
    // ViewModelLazy takes the store, factory and extras producers in that order, matching the
    // three producers built above.
    viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }

  /**
   * ViewModelLazy caches the model after its first resolution, so the repeated calls in
   * onCreateView all reach the same instance.
   */
  public final SettingViewModel getViewModel() {
    return (SettingViewModel) viewModelDelegate.getValue();
  }
}
