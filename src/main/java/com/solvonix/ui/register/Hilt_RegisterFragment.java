package com.solvonix.ui.register;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.BaseFragment;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentHolder;
import unnamed.ComponentProvider;
import unnamed.ContextUtils;
import unnamed.HiltUtils;
import unnamed.RegisterFragment_GeneratedInjector;
import unnamed.ViewModelFactory;

/**
 * Base for RegisterFragment that wraps its context and inflater in a ComponentContextWrapper and
 * looks up the generated component once, on first attach.
 */
public abstract class Hilt_RegisterFragment extends BaseFragment implements ComponentProvider {

    public ComponentContextWrapper componentManager;

    public volatile ComponentHolder componentHolder;

    public boolean contextAvailable = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context that wraps this fragment, not the bare
        // activity context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        // Built only once, so contextAvailable keeps the answer for the first context seen and
        // later calls change nothing.
        if (componentManager == null) {
            componentManager = new ComponentContextWrapper(super.getContext(), this);
            contextAvailable = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override // unnamed.ComponentProvider
    public final Object getGeneratedComponent() {
        // Double-checked locking: componentHolder is volatile, so the unlocked read never sees a
        // half-built holder, and at most one holder is ever created.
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
        // Before attach, with no base context and none recorded, this returns null instead of
        // wrapping a null context.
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
        // Attaching again to the same activity passes. A different activity fails the check,
        // because the wrapper built for the first one is kept.
        HiltUtils.check(componentContextWrapper == null || ComponentHolder.getActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads can run for one attach, and this flag keeps the lookup to a
        // single run.
        if (injected) {
            return;
        }
        injected = true;
        // Nothing is injected into RegisterFragment; only the component lookup is checked.
        RegisterFragment_GeneratedInjector injector = (RegisterFragment_GeneratedInjector) getGeneratedComponent();
        // Throws NullPointerException if the component lookup returned null.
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
        RegisterFragment_GeneratedInjector injector = (RegisterFragment_GeneratedInjector) getGeneratedComponent();
        injector.getClass();
    }

}
