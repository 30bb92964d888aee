/*
 * Hooks LoginFragment into dependency injection. On attach it wraps the host context in a
 * ComponentContextWrapper, creates one FragmentComponentManager on demand and injects the fragment
 * once through LoginFragment_GeneratedInjector. getContext, onGetLayoutInflater and the default
 * view model factory return wrapped objects, so views and view models made here reach the
 * fragment's component. Injection happens during onAttach, before onCreate runs.
 */
package com.solvonix.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ComponentContextWrapper;
import unnamed.ViewModelFactory;
import unnamed.BaseFragment;
import unnamed.LoginFragment_GeneratedInjector;

public abstract class Hilt_LoginFragment extends BaseFragment implements
    GeneratedComponentManager {
  public ComponentContextWrapper componentManager;

  public boolean disableGetContextFix = false;

  /**
   * volatile so the unlocked first check in generatedComponent sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the holder exists, and the inner
    // one stops two threads that both saw null from creating two managers.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return new ViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, and null is returned unless the fix has been
    // disabled for this context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper manager = componentManager;
    // A wrapper made for an earlier activity means this instance moved to a new host; the check
    // fails instead of reusing a component bound to the old activity.
    Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag limits injection to one run even when both onAttach overloads are called for the
    // same attach.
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
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
