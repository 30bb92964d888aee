package com.solvonix.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.BaseFragment;
import unnamed.ComponentProvider;
import unnamed.ContextFix;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentContext;
import unnamed.HiltSupport;
import unnamed.ProfileFragmentInjector;
import unnamed.ViewModelFactory;

/**
 * Base for the profile screen: it keeps one component holder and one context wrapper per fragment
 * instance.
 */
public abstract class Hilt_ProfileFragment extends BaseFragment implements ComponentProvider {
    public FragmentContext componentManager;
    public volatile FragmentComponentHolder generatedComponentManager;
    public boolean disableContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Runs only while no wrapper exists. The flag is read from the same underlying context the
     * wrapper was built on.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContext(super.k(), this);
            this.disableContextFix = ContextFix.isDisabled(super.k());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once a holder exists, and the
        // inner check prevents a second holder under contention.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory d() {
        return HiltSupport.fragmentFactory(this, super.d());
    }

    @Override
    public final Context k() {
        // No underlying context and the fix enabled gives null instead of a wrapper.
        if (super.k() == null && !this.disableContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater E(Bundle bundle) {
        LayoutInflater inflater = super.E(bundle);
        // The cloned inflater gives inflated views the wrapper as their context.
        return inflater.cloneInContext(new FragmentContext(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        this.H = true;
        FragmentContext wrapper = this.componentManager;
        // A retained fragment re-attached to another activity would keep the old wrapper, so that
        // case fails here.
        HiltSupport.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; this fragment has no members to inject.
            ((ProfileFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Guards against resolving the component twice when both attach overloads run.
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; this fragment has no members to inject.
            ((ProfileFragmentInjector) generatedComponent()).getClass();
        }
    }
}
