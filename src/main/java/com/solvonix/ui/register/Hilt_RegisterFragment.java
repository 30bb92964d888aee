/*
 * Gives the registration fragment its dependency-injection plumbing: a component context wrapped
 * around the host context, a lazily built fragment component, and a view-model factory layered
 * over the default one. ensureComponentContext creates the wrapper only once, and both onAttach
 * overloads and getContext call it, so every caller sees the same wrapper. generatedComponent
 * builds its manager under a lock on first use, and onAttach then looks the component up once,
 * guarded by the injected flag.
 */
package com.solvonix.ui.register;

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
import unnamed.RegisterFragment_GeneratedInjector;

public abstract class Hilt_RegisterFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * The wrapped context that getContext hands out; created once and then reused.
     */
    public ComponentContextWrapper componentManager;

    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * When true, getContext keeps returning the wrapper even once the underlying context is null.
     */
    public boolean contextAvailable = false;

    public final Object componentManagerLock = new Object();

    /**
     * Set on the first onAttach so the component lookup happens once, even if both overloads run
     * for the same attach.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the wrapper as their context instead of the
        // plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentHolder == null) {
            synchronized (componentManagerLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override // unnamed.BaseFragment
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // unnamed.BaseFragment
    public final Context getContext() {
        // Example: before attach, super.getContext() is null; with the flag false this returns
        // null rather than building a wrapper around null.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentManager;
    }

    @Override // unnamed.BaseFragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = componentManager;
        // A wrapper from an earlier attach must belong to the same activity; reattaching to
        // another activity fails here with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        // Nothing is injected into RegisterFragment; only the component lookup is checked.
        RegisterFragment_GeneratedInjector injector = (RegisterFragment_GeneratedInjector) generatedComponent();
        injector.getClass();
    }

    @Override // unnamed.BaseFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (injected) {
            return;
        }
        injected = true;
        RegisterFragment_GeneratedInjector injector = (RegisterFragment_GeneratedInjector) generatedComponent();
        // Same one-time lookup as the Activity overload; getClass throws NullPointerException if
        // the component is null.
        injector.getClass();
    }

}
