package com.solvonix.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.BaseFragment;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ComponentOwner;
import unnamed.ContextChecks;
import unnamed.FragmentUtils;
import unnamed.LoginFragment_GeneratedInjector;
import unnamed.ViewModelFactory;

public abstract class Hilt_LoginFragment extends BaseFragment implements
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
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentManager(inflater, this));
  }
}
