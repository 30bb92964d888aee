package com.solvonix.ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AccountSettings;
import unnamed.BaseFragment;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentHolder;
import unnamed.ComponentProvider;
import unnamed.ContextUtils;
import unnamed.FragmentComponentImpl;
import unnamed.HiltUtils;
import unnamed.SearchFragmentComponent;
import unnamed.ViewModelFactory;

/**
 * Base for SearchFragment that wraps its context and inflater and, on first attach, injects
 * configRepository from the generated component.
 */
public abstract class Hilt_SearchFragment extends BaseFragment implements ComponentProvider {

    public ComponentContextWrapper componentManager;

    public volatile ComponentHolder componentHolder;

    public boolean contextAvailable = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that wraps this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // Built only once, so contextAvailable reflects the first context seen.
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            contextAvailable = ContextUtils.isHiltContext(super.getContext());
        }
    }

    /**
     * The cast to SearchFragment means this class must only be extended by SearchFragment.
     */
    public final void injectIfNeeded() {
        if (injected) {
            return;
        }
        // The flag is set before the lookup, so if the lookup throws, a later attach does not
        // retry it.
        injected = true;
        SearchFragmentComponent component = (SearchFragmentComponent) getGeneratedComponent();
        ((SearchFragment) this).configRepository = (AccountSettings) ((FragmentComponentImpl) component).activityComponent.accountSettingsProvider.get();
    }

    @Override // unnamed.ComponentProvider
    public final Object getGeneratedComponent() {
        // Double-checked locking on a volatile field, so at most one ComponentHolder is created.
        if (componentHolder == null) {
            synchronized (componentManagerLock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentHolder(this);
                }
            }
        }
        return componentHolder.get();
    }

    @Override // unnamed.BaseFragment
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return HiltUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // unnamed.BaseFragment
    public final Context getContext() {
        // Returns null before attach instead of wrapping a null base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureComponentContext();
        return componentManager;
    }

    @Override // unnamed.BaseFragment
    public final void onAttach(Activity activity) {
        called = true;
        ComponentContextWrapper componentContextWrapper = componentManager;
        // A second attach is allowed only to the same activity that the kept wrapper was built
        // for.
        HiltUtils.check(componentContextWrapper == null || ComponentHolder.getActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override // unnamed.BaseFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }
}
