package com.solvonix.ui.betstack;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.AccountSettings;
import unnamed.BetStackEntryPoint;
import unnamed.ComponentContext;
import unnamed.ComponentData;
import unnamed.ComponentHolder;
import unnamed.ComponentLocator;
import unnamed.ComponentProvider;
import unnamed.ContextUtils;
import unnamed.DefaultFactory;
import unnamed.HiltInternals;
import unnamed.SiteSelectionStore;

/**
 * Base for BetStackDialog that builds a component-backed context, injects configRepository and
 * siteSelector on attach, and routes view model creation through the Hilt factory.
 */
public abstract class Hilt_BetStackDialog extends BottomSheetDialogFragment implements ComponentProvider {
    public ComponentContext componentManager;
    public boolean disableComponentManager = false;
    public final Object componentManagerLock = new Object();
    public volatile ComponentLocator generatedComponentManager;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned onto the component context so that views inflated for this
        // fragment get the wrapped context.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        ComponentContext context = new ComponentContext(superInflater, this);
        return superInflater.cloneInContext(context);
    }

    /**
     * Builds the wrapper only once, from the host context available at the first call. Later calls
     * keep that first wrapper.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContext(context, this);
            this.disableComponentManager = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, the unlocked first read sees a
        // fully built locator, and only one locator is ever created.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentLocator(this);
                }
            }
        }
        return this.generatedComponentManager.getComponent();
    }

    @Override
    public final DefaultFactory getDefaultViewModelProviderFactory() {
        DefaultFactory parentFactory = super.getDefaultViewModelProviderFactory();
        // Every view model obtained through this fragment's default factory goes through the Hilt
        // wrapper around the parent factory.
        DefaultFactory hiltFactory = HiltInternals.fragmentFactory(this, parentFactory);
        return hiltFactory;
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag is set. In that case the stale wrapper is
        // returned even after detach.
        if (super.getContext() == null && !this.disableComponentManager) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super, which satisfies the fragment's check
        // that super was called.
        this.mCalled = true;
        ComponentContext context = this.componentManager;
        // Check if the context is null or if the new activity matches the old one
        boolean isHiltFragment = context == null || ComponentLocator.findActivity(context) == activity;
        HiltInternals.checkState(isHiltFragment, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Both onAttach overloads call this method; the flag makes injection happen only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            BetStackEntryPoint entryPoint = (BetStackEntryPoint) this.generatedComponent();

            BetStackDialog dialog = (BetStackDialog) this;
            // The entry point is assumed to be a ComponentHolder, and anything else throws
            // ClassCastException.
            ComponentHolder holder = (ComponentHolder) entryPoint; // Cast to the impl
            ComponentData componentData = holder.component;

            // Get the dependencies from the component and set them on the dialog instance.
            dialog.configRepository = (AccountSettings) componentData.configRepositoryProvider.get();
            dialog.siteSelector = (SiteSelectionStore) componentData.siteSelectorProvider.get();
        }
    }
}
