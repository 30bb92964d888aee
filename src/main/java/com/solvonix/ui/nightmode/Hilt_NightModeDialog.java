/*
 * Hilt base for a bottom-sheet dialog. It builds one context wrapper around the host context and
 * one FragmentComponentManager, and routes getContext, the layout inflater and the default
 * view-model factory through them. Both onAttach overloads and getContext call
 * initComponentManager before componentManager is read. generatedComponent builds its manager
 * under a lock, so only one instance exists. The injected flag limits the component lookup in
 * onAttach to the first attach of an instance.
 */
package com.solvonix.ui.nightmode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.ComponentContextWrapper;
import unnamed.ViewModelFactory;
import unnamed.NightModeDialogInjector;

public abstract class Hilt_NightModeDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager,
     * including one created by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // Built once from the context the fragment has at that moment; later calls keep this
            // wrapper, and onAttach checks that a re-attach uses the same activity.
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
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
        return new ViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null instead of the wrapper, unless the flag read in
        // initComponentManager disables that.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this inflater and this fragment, not the plain
        // inflater's context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentManager;
        // A second attach to a different activity fails here, because the existing wrapper already
        // resolves to the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; this dialog has no members to inject.
            ((NightModeDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; this dialog has no members to inject.
            ((NightModeDialogInjector) generatedComponent()).getClass();
        }
    }
}
