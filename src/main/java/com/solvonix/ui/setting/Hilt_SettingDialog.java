/*
 * Attaches a Hilt component to a bottom-sheet dialog fragment and routes the fragment's context,
 * layout inflater and default view-model factory through it. The component manager is created
 * lazily under a lock, while the context wrapper is created once, at the first attach, from the
 * host context. Both onAttach overloads run the same one-time entry-point lookup, and getContext
 * returns null until attach has supplied a base context.
 */
package com.solvonix.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ComponentContextWrapper;
import unnamed.ViewModelFactory;
import unnamed.SettingDialogEntryPoint;

public abstract class Hilt_SettingDialog extends BottomSheetDialogFragment
    implements GeneratedComponentManager {
  public ComponentContextWrapper componentManager;

  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object generatedComponentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second null check under the lock stops two threads from each building a manager.
    if (generatedComponentManager == null) {
      synchronized (generatedComponentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, super.getContext() is null and the flag is still false, because only
    // ensureComponentManager sets it, so null is returned instead of building the wrapper too
    // early.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Built only once, so later calls keep the wrapper and the flag taken from the first attached
    // context.
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The super call must come first, since ensureComponentManager reads super.getContext().
    super.onAttach(context);
    ensureComponentManager();
    // The flag keeps the lookup to a single run even when both onAttach overloads fire for the
    // same attach.
    if (!injected) {
      injected = true;
      // Nothing is injected; the component is only cast and checked for null.
      SettingDialogEntryPoint entryPoint = (SettingDialogEntryPoint) this.generatedComponent();
      SettingDialog dialog = (SettingDialog) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper wrappedContext = componentManager;
    // Fails if a wrapper from an earlier attach belongs to a different activity, so a fragment
    // carried over to a new host is rejected before its old wrapper is reused.
    Preconditions.checkState(
        wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component is only cast and checked for null.
      SettingDialogEntryPoint entryPoint = (SettingDialogEntryPoint) this.generatedComponent();
      SettingDialog dialog = (SettingDialog) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
