/*
 * Connects the site selector bottom sheet to Hilt dependency injection. On attach it wraps the
 * host context in a ComponentContextWrapper, creates a single FragmentComponentManager when first
 * needed, and copies the config repository from that component into the dialog. getContext,
 * onGetLayoutInflater and the default view model factory all hand out objects built around this
 * fragment and its component. The injected flag keeps injection from repeating when both onAttach
 * overloads run.
 */
package com.solvonix.ui.siteselector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.AccountSettings;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ViewModelFactory;
import unnamed.SiteSelectorDialogEntryPoint;

public abstract class Hilt_SiteSelectorDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Runs once per instance because the flag is set before the lookup. The cast means this base
     * only works when the instance is a SiteSelectorDialog.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SiteSelectorDialogEntryPoint entryPoint = (SiteSelectorDialogEntryPoint) this.generatedComponent();
            ((SiteSelectorDialog) this).configRepository =
                    (AccountSettings) ((FragmentComponentImpl) entryPoint).singletonComponent.configRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper context, so views inflated for this dialog see
        // the component wrapper instead of the raw host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * Creates the {@link #componentContext} if it's not created, which also sets {@link #disableGetContextFix}.
     * Does not inject.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // The flag is read only when the wrapper is first built, so it keeps the value it had
            // at the first attach.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: concurrent first callers still create only
        // one FragmentComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // View model lookups that use this fragment's default factory go through ViewModelFactory,
        // which receives both this fragment and the base factory.
        return new ViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless the fix is disabled. With the fix disabled, the
        // wrapper that already exists is returned even though the base context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A second attach is allowed only when the existing wrapper resolves to the same activity,
        // so a retained instance reattached to a new activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is set up first and injection second; both are guarded, so repeating them on
        // a later attach does nothing.
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Same setup as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }
}
