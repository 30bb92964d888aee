/*
 * Base class for the stake dialog that supplies Hilt injection. It wraps the host context in a
 * ComponentContextWrapper, creates the FragmentComponentManager lazily with double-checked
 * locking, and copies two providers' results into the BetStackDialog subclass. Both onAttach
 * overloads run the same order: set up the context wrapper, then inject once. getContext and the
 * layout inflater hand out the wrapper instead of the raw host context.
 */
package com.solvonix.ui.betstack;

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

import unnamed.AccountSettings;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentData;
import unnamed.FragmentComponentImpl;
import unnamed.ViewModelFactory;
import unnamed.BetStackEntryPoint;
import unnamed.SiteSelectionStore;

public abstract class Hilt_BetStackDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created on the first attach and kept for the fragment's lifetime. onAttach(Activity)
     * compares later attaches against it.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean disableComponentManager = false;
    public final Object componentManagerLock = new Object();
    /**
     * volatile so that the unsynchronized null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Guards injectIfNeeded, so each provider's get runs at most once per fragment instance, even
     * across repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through the returned inflater see the component wrapper as their context,
        // because the inflater is cloned with it.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        ComponentContextWrapper context = new ComponentContextWrapper(superInflater, this);
        return superInflater.cloneInContext(context);
    }

    /**
     * Does nothing once the wrapper exists, so a reattach keeps the first wrapper and its flag.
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
        // Double-checked locking: the lock is taken only while no manager exists. The second check
        // keeps two threads from each creating one.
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
        // When the fragment is not attached and the flag is false, the result is null. When the
        // flag is true, the existing wrapper is returned instead; if none exists yet, one is built
        // around the null context.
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
            // The component is cast to the dialog's entry-point interface before being treated as
            // the concrete component.
            BetStackEntryPoint entryPoint = (BetStackEntryPoint) this.generatedComponent();

            BetStackDialog dialog = (BetStackDialog) this;
            // The entry point is assumed to be a FragmentComponentImpl, and anything else throws
            // ClassCastException.
            FragmentComponentImpl holder = (FragmentComponentImpl) entryPoint;
            // Both dependencies come from the singleton component held by the fragment component.
            ComponentData componentData = holder.singletonComponent;

            // Get the dependencies from the component and set them on the dialog instance.
            dialog.configRepository = (AccountSettings) componentData.configRepositoryProvider.get();
            // Runs during onAttach, before onCreateView reads siteSelector and configRepository.
            dialog.siteSelector = (SiteSelectionStore) componentData.siteSelectorProvider.get();
        }
    }
}
