/*
 * Hilt base class for the detail screen fragment, built on BaseFragment. It gives the fragment a
 * ComponentContextWrapper as its context, creates the FragmentComponentManager on first demand
 * with double-checked locking, and injects configRepository and betStack into DetailFragment. Both
 * onAttach overloads initialize the wrapper before injecting, because injecting needs the
 * component, which is resolved through this fragment.
 */
package com.solvonix.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AccountSettings;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentData;
import unnamed.FragmentComponentImpl;
import unnamed.ViewModelFactory;
import unnamed.BaseFragment;
import unnamed.BetStack;
import unnamed.DetailEntryPoint;

public abstract class Hilt_DetailFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wrapper returned by getContext. It is set only once, on the first attach.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Copied from FragmentGetContextFix when the wrapper is built. It decides whether getContext
     * still returns the wrapper while the fragment is detached.
     */
    public boolean disableComponentManager;
    /**
     * volatile, which makes the lock-free first read in generatedComponent see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock;
    /**
     * Makes injection one-shot: a second onAttach skips the provider calls entirely.
     */
    public boolean injected;

    /**
     * Plain initial values. The wrapper and the component manager stay null until the fragment is
     * attached or asked for its component.
     */
    public Hilt_DetailFragment() {
        disableComponentManager = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Cloning the inflater with the wrapper gives every inflated view the component-aware
        // context.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        ComponentContextWrapper context = new ComponentContextWrapper(superInflater, this);
        return superInflater.cloneInContext(context);
    }

    /**
     * Guarded by the null check, so the first host context is the one that stays wrapped.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.disableComponentManager = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Enters the lock only while the manager is still null and checks again inside it, so
        // exactly one manager is ever stored.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parentFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactory hiltFactory = new ViewModelFactory(this, parentFactory);
        return hiltFactory;
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false returns null. With the flag true, the stored wrapper is
        // returned even though the host context is gone.
        if (super.getContext() == null && !this.disableComponentManager) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = this.componentManager;
        // Check if the context is null or if the new activity matches the old one
        boolean isHiltFragment = context == null || FragmentComponentManager.findActivity(context) == activity;
        Preconditions.checkState(isHiltFragment, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (!this.injected) {
            this.injected = true;
            // Casting the component to DetailEntryPoint fails with ClassCastException if the
            // component does not implement it.
            DetailEntryPoint entryPoint = (DetailEntryPoint) this.generatedComponent();

            DetailFragment fragment = (DetailFragment) this;
            // The entry point must be a FragmentComponentImpl, or this cast fails.
            FragmentComponentImpl holder = (FragmentComponentImpl) entryPoint;
            // Both providers are reached through the singleton component.
            ComponentData componentData = holder.singletonComponent;

            // Get the dependencies from the component and set them
            // on the fragment instance.
            fragment.configRepository = (AccountSettings) componentData.configRepositoryProvider.get();
            // A single get call per fragment instance, because injected was already set to true
            // above.
            fragment.betStack = (BetStack) componentData.betStackProvider.get();
        }
    }
}
