/*
 * Hilt base class for the home fragment. It wraps the host context, builds the
 * FragmentComponentManager lazily under a lock, and on first attach resolves the component as
 * HomeEntryPoint without assigning any fields. The two onAttach overloads inline this one-time
 * step instead of sharing a helper.
 */
package com.solvonix.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ComponentContextWrapper;
import unnamed.ViewModelFactory;
import unnamed.BaseFragment;
import unnamed.HomeEntryPoint;

public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach or getContext call, and is then reused for the fragment's
     * lifetime.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Taken from FragmentGetContextFix when the wrapper is created. It governs what getContext
     * returns while the fragment is detached.
     */
    public boolean disableComponentManager;
    /**
     * volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock;
    /**
     * One-shot flag shared by both onAttach overloads, so the component is resolved there only
     * once.
     */
    public boolean injected;

    public Hilt_HomeFragment() {
        disableComponentManager = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get the wrapper as their context through the cloned inflater.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        ComponentContextWrapper context = new ComponentContextWrapper(superInflater, this);
        return superInflater.cloneInContext(context);
    }

    public final void initializeComponentContext() {
        // Later calls keep the first wrapper, which onAttach(Activity) checks against.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.disableComponentManager = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the inner check stops a second manager being built by a thread
        // that waited on the lock.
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
        // Detached with the flag false gives null. Otherwise the wrapper is returned and created
        // if needed.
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
        // True on a first attach. On a reattach it is true only when the wrapper's activity is the
        // activity passed in; checkState throws IllegalStateException otherwise.
        boolean isHiltFragment = context == null || FragmentComponentManager.findActivity(context) == activity;
        Preconditions.checkState(isHiltFragment, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // HomeFragment has no dependencies to inject
            HomeEntryPoint entryPoint = (HomeEntryPoint) this.generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload, but without the same-activity check.
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // HomeFragment has no dependencies to inject
            HomeEntryPoint entryPoint = (HomeEntryPoint) this.generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
        }
    }
}
