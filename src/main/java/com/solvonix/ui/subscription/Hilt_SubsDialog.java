/*
 * Connects the subscription bottom sheet to Hilt. It wraps the host context in a
 * ComponentContextWrapper, creates the FragmentComponentManager once on demand, and routes the
 * inflater, getContext and the default view model factory through objects built around this
 * fragment. Unlike the site selector base, attaching only fetches the SubsDialogEntryPoint
 * component and assigns no fields on the dialog. The injected flag keeps the component lookup from
 * repeating when both onAttach overloads run.
 */
package com.solvonix.ui.subscription;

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
import unnamed.SubsDialogEntryPoint;

public abstract class Hilt_SubsDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup in either onAttach, so the lookup runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper built around the inflater, so layouts inflated by this
        // dialog get the component-aware context.
        return result.cloneInContext(new ComponentContextWrapper(result, this));
    }

    /**
     * Only the first call creates the wrapper and reads the get-context flag; later calls keep
     * both.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one FragmentComponentManager is ever created.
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
        // which receives the fragment and the base factory.
        return new ViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled. In that case the wrapper that
        // already exists, or a new one around a null context, is returned.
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
        // Rejects reattaching to a different activity: an existing wrapper must resolve to the
        // same activity that is attaching now.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SubsDialogEntryPoint entryPoint = (SubsDialogEntryPoint) this.generatedComponent();
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Context overload: the same lazy wrapper and one-time component lookup, but without the
        // same-activity check.
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SubsDialogEntryPoint entryPoint = (SubsDialogEntryPoint) this.generatedComponent();
            entryPoint.getClass();
        }
    }
}
