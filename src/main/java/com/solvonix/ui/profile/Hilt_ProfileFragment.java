/*
 * Hilt base for the profile fragment, layered over BaseFragment. It lazily creates a context
 * wrapper and a FragmentComponentManager and exposes them through getContext, onGetLayoutInflater
 * and the default view-model factory. initComponentManager runs from getContext and from both
 * onAttach overloads, and does nothing once the wrapper exists. On the first attach the fragment's
 * component is fetched once, guarded by the injected flag.
 */
package com.solvonix.ui.profile;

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
import unnamed.ProfileFragmentInjector;

public abstract class Hilt_ProfileFragment extends BaseFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentManager;
    /**
     * Double-checked locking in generatedComponent relies on this field being volatile.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            // Read once, from the same context as the wrapper; getContext uses it to decide
            // whether a fragment without a host context still returns the wrapper.
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // The superclass default factory is wrapped together with this fragment, so view models
        // created through the default path go through ViewModelFactory.
        return new ViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentManager;
        // Passes on the first attach, when no wrapper exists yet, or on a re-attach to the same
        // activity; a different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            // Set before the lookup, so any later attach skips it.
            this.injected = true;
            // Resolves the component; this fragment has no members to inject.
            ((ProfileFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; this fragment has no members to inject.
            ((ProfileFragmentInjector) generatedComponent()).getClass();
        }
    }
}
