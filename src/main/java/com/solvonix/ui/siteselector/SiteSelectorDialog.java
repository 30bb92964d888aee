/*
 * Shows a bottom sheet with two site spinners and a Done button, backed by SiteSelectorVM.
 * onCreateView inflates the layout, checks every required child view, and reads the two saved
 * sites from the injected config repository. It then builds one SiteSelectorAdapter per spinner
 * and observes four LiveData fields on the view model: two option lists and two selections.
 * Finally it pushes the option lists from the config and the current selections from the view
 * model's store, which lets those observers fill the spinners. configRepository must already be
 * set by the base class's onAttach when the view is created.
 */
package com.solvonix.ui.siteselector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solvonix.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionClickListener;
import unnamed.ConfigRepository;
import unnamed.DialogBinding;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.KotlinChecks;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.SiteListObserver;
import unnamed.SiteSelectionStore;
import unnamed.SiteSelectorAdapter;
import unnamed.SiteSelectorVM;
import unnamed.SpinnerListener;
import unnamed.StoreProducer;
import unnamed.ValueHolder;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class SiteSelectorDialog extends Hilt_SiteSelectorDialog {
	/**
	 * Assigned in onCreateView only after every required view is found; it stays null before that.
	 */
	public DialogBinding binding;
	/**
	 * Filled by the base class's inject() on attach; onCreateView stops with an error if it is
	 * still null.
	 */
	public ConfigRepository configRepository;
	/**
	 * Resolved on the first getValue() call, through getViewModel(), using the producers built in
	 * the constructor.
	 */
	public final ViewModelLazy viewModel;

	/**
	 * The store, extras and factory producers all read the same owner Lazy, so the owner is
	 * computed only once. LazyThreadSafetyMode.NONE adds no locking, so the first access must not
	 * race across threads.
	 */
	public SiteSelectorDialog() {
        final OwnerProducer fragmentProducer = new OwnerProducer(22, this);
        final OwnerProducer ownerProducer = new OwnerProducer(23, fragmentProducer);
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        final StoreProducer storeProducer = new StoreProducer(owner, 22);
        final StoreProducer extrasProducer = new StoreProducer(owner, 23);
        final FactoryProducer factoryProducer = new FactoryProducer(this, owner, 11);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SiteSelectorVM.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns this view itself rather than adding
        // it to the container.
        View view = inflater.inflate(R.layout.dialog_siteselector, container, false);
        // Each required view is looked up in turn and id tracks the last one tried. When a lookup
        // fails, the error path at the end reports the resource name of exactly that view.
        int id = ViewIds.buttonDone;
        MaterialButton btnDone = (MaterialButton) ViewLookup.findChildViewById(id, view);
        if (btnDone != null) {
            id = ViewIds.layout1;
            MaterialCardView card = (MaterialCardView) ViewLookup.findChildViewById(id, view);
            if (card != null) {
                id = ViewIds.layout2;
                // This lookup reuses the card variable for the second card. Both cards are only
                // checked for presence, and neither is kept in the binding.
                card = (MaterialCardView) ViewLookup.findChildViewById(id, view);
                if (card != null) {
                    id = ViewIds.spinnerSite1;
                    Spinner site1 = (Spinner) ViewLookup.findChildViewById(id, view);
                    if (site1 != null) {
                        id = ViewIds.spinnerSite2;
                        Spinner site2 = (Spinner) ViewLookup.findChildViewById(id, view);
                        if (site2 != null) {
                            id = ViewIds.textHeader;
                            // The three text views must exist but are not kept; one variable is
                            // reused for each check.
                            TextView textView = (TextView) ViewLookup.findChildViewById(id, view);
                            if (textView != null) {
                                id = ViewIds.textSite1;
                                textView = (TextView) ViewLookup.findChildViewById(id, view);
                                if (textView != null) {
                                    id = ViewIds.textSite2;
                                    textView = (TextView) ViewLookup.findChildViewById(id, view);
                                    if (textView != null) {
                                        binding = new DialogBinding((LinearLayout) view, btnDone, site1, site2, 13);
                                        LinearLayout linearLayout = (LinearLayout) view;
                                        ConfigRepository repository = this.configRepository;
                                        // A missing repository ends view creation here.
                                        // throwUninitialized is given the field name, and throw
                                        // null makes sure the branch cannot fall through.
                                        if (repository == null) {
                                            KotlinChecks.throwUninitialized("configRepository");
                                            throw null;
                                        }
                                        // Both saved sites are read once and captured by the
                                        // adapters and observers below, so later changes to the
                                        // saved config reach this view only when it is recreated.
                                        final String site1Saved = repository.getConfig().getSavedSite1();
                                        ConfigRepository repository1 = this.configRepository;
                                        if (repository1 == null) {
                                            KotlinChecks.throwUninitialized("configRepository");
                                            throw null;
                                        }
                                        final String site2Saved = repository1.getConfig().getSavedSite2();

                                        // ValueHolder is a mutable box shared by the observers
                                        // below, so all of them work on the same adapter slot.
                                        // ref1 belongs to the first spinner and ref2 to the
                                        // second; both start with an empty list.
                                        final ValueHolder ref1 = new ValueHolder();
                                        ref1.value = new SiteSelectorAdapter(requireContext(), R.layout.siteselector_row, new ArrayList<>(), 1,
                                                site1Saved, site2Saved);
                                        final ValueHolder ref2 = new ValueHolder();
                                        ref2.value = new SiteSelectorAdapter(requireContext(), R.layout.siteselector_row, new ArrayList<>(), 1,
                                                site1Saved, site2Saved);
                                        // Observers are bound to the view lifecycle owner. They
                                        // are removed when the view is destroyed, so recreating
                                        // the view does not pile up duplicate observers.
                                        MutableLiveData allSites = (getViewModel()).site1Options;
                                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                        // site1Options feeds ref1 and site2Options feeds ref2;
                                        // each observer also receives both saved sites.
                                        allSites.observe(lifecycleOwner, new ObserverAdapter(new SiteListObserver(ref1, SiteSelectorDialog.this, site1Saved, site2Saved, 0), 5));
                                        allSites = (getViewModel()).site2Options;
                                        lifecycleOwner = getViewLifecycleOwner();
                                        allSites.observe(lifecycleOwner, new ObserverAdapter(new SiteListObserver(ref2, SiteSelectorDialog.this, site1Saved, site2Saved, 1), 5));
                                        allSites = (getViewModel()).site1Selection;
                                        lifecycleOwner = getViewLifecycleOwner();
                                        // Selection changes for each spinner are observed through
                                        // the same adapter box that its option list uses.
                                        allSites.observe(lifecycleOwner, new ObserverAdapter(new SpinnerListener(SiteSelectorDialog.this, ref1, 0), 5));
                                        allSites = (getViewModel()).site2Selection;
                                        lifecycleOwner = getViewLifecycleOwner();
                                        allSites.observe(lifecycleOwner, new ObserverAdapter(new SpinnerListener(SiteSelectorDialog.this, ref2, 1), 5));
                                        DialogBinding binding = this.binding;
                                        ((MaterialButton) binding.doneButton).setOnClickListener(new ActionClickListener(7, this));
                                        final SiteSelectorVM siteSelectorVM = getViewModel();
                                        final SiteSelectionStore store = siteSelectorVM.siteSelectionStore;
                                        // Values are set only after all four observers are
                                        // registered. LiveData delivers the latest value when the
                                        // view lifecycle becomes active, and that is when the
                                        // spinners get filled. Options come from the config, while
                                        // selections come from the store.
                                        siteSelectorVM.site1Options.setValue(store.configRepository.getConfig().getSite1Options());
                                        siteSelectorVM.site2Options.setValue(store.configRepository.getConfig().getSite2Options());
                                        siteSelectorVM.site1Selection.setValue(store.getSelectedSite1());
                                        siteSelectorVM.site2Selection.setValue(store.getSelectedSite2());
                                        return linearLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Error path: the resource name of the ID that failed goes into the failure message, and
        // the null return follows the Errors.fail call.
        String resourceName = view.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    /**
     * The first call creates or fetches the view model through the constructor's producers, and
     * later calls return the cached instance. The fragment must be attached when this is first
     * called.
     */
    public final SiteSelectorVM getViewModel() {
		return (SiteSelectorVM) viewModel.getValue();
	}
}
