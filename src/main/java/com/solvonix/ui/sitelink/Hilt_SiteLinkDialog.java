/*
 * Attaches a Hilt component to the site-link bottom-sheet fragment and sends its context, layout
 * inflater and default view-model factory through that component. A single component manager is
 * built lazily under a lock, and the context wrapper is made once at the first attach from the
 * host context. Either onAttach overload performs the entry-point lookup exactly once, and
 * getContext gives null while no base context exists.
 */
package com.solvonix.ui.sitelink;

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
import unnamed.SiteLinkDialogEntryPoint;

public abstract class Hilt_SiteLinkDialog extends BottomSheetDialogFragment
    implements GeneratedComponentManager {
  public ComponentContextWrapper componentManager;

  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object generatedComponentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field lets later calls skip the lock; rechecking inside the lock ensures only
    // one manager is ever assigned even if two threads race here.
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
    // Until attach, the base context is null and the fix flag is still at its false default, so
    // callers get null rather than a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Runs its body only once, fixing the wrapper and flag to whatever base context was present at
    // that first call.
    if (componentManager == null) {
      componentManager = new ComponentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Guards against a second lookup when both attach overloads run for the same attach.
    if (!injected) {
      injected = true;
      // Nothing is injected; the component is only cast and checked for null.
      SiteLinkDialogEntryPoint entryPoint = (SiteLinkDialogEntryPoint) this.generatedComponent();
      SiteLinkDialog dialog = (SiteLinkDialog) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper wrappedContext = componentManager;
    // Rejects an attach to a different activity than the one an existing wrapper was built for,
    // before ensureComponentManager could keep that stale wrapper.
    Preconditions.checkState(
        wrappedContext == null ||
        FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component is only cast and checked for null.
      SiteLinkDialogEntryPoint entryPoint = (SiteLinkDialogEntryPoint) this.generatedComponent();
      SiteLinkDialog dialog = (SiteLinkDialog) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh ComponentContextWrapper and clones it, so views
    // inflated by this fragment see that wrapper as their context.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
