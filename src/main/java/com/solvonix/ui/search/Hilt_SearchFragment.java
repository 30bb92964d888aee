/*
 * Gives the search fragment its injection plumbing: a component context wrapper, a lazily built
 * fragment component, a view-model factory over the default one, and field injection of the
 * account settings. Either onAttach overload makes sure the wrapper exists and then calls
 * injectIfNeeded. That method does its work only on the first call, so the settings field on
 * SearchFragment is set before onCreate and onCreateView read it.
 */
package com.solvonix.ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AccountSettings;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ViewModelFactory;
import unnamed.BaseFragment;
import unnamed.SearchFragmentComponent;

public abstract class Hilt_SearchFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * The context that getContext hands out; ensureComponentContext builds it once.
     */
    public ComponentContextWrapper componentManager;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager written by another
     * thread.
     */
    public volatile FragmentComponentManager componentHolder;

    /**
     * When true, getContext still returns the wrapper after the underlying context becomes null.
     */
    public boolean contextAvailable = false;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectIfNeeded so injection happens once, even if both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        // The subclass must be SearchFragment or the cast on the next line throws
        // ClassCastException; the settings come from the singleton component's accountSettings
        // provider.
        SearchFragmentComponent component = (SearchFragmentComponent) generatedComponent();
        ((SearchFragment) this).configRepository = (AccountSettings) ((FragmentComponentImpl) component).singletonComponent.accountSettings.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so at most one FragmentComponentManager is created.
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
        // null instead of wrapping a null context.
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
        // An existing wrapper must wrap this same activity; attaching to a different one fails
        // with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injection follows the attach, so configRepository is set before onCreate runs.
        injectIfNeeded();
    }

    @Override // unnamed.BaseFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
