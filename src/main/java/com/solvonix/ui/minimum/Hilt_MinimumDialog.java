package com.solvonix.ui.minimum;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ComponentOwner;
import unnamed.ContextChecks;
import unnamed.FragmentUtils;
import unnamed.MinimumDialog_GeneratedInjector;
import unnamed.ViewModelFactory;

public abstract class Hilt_MinimumDialog extends BottomSheetDialogFragment implements
    ComponentOwner {
  public ComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public volatile ComponentHolder componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new ComponentHolder(this);
        }
      }
    }
    return componentHolder.get();
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      componentManager = new ComponentManager(super.getContext(), this);
      disableGetContextFix = ContextChecks.hasContext(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return FragmentUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentManager manager = componentManager;
    FragmentUtils.check(manager == null || ComponentHolder.activityOf(manager) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MinimumDialog_GeneratedInjector) generatedComponent()).injectMinimumDialog((MinimumDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentManager(inflater, this));
  }
}
