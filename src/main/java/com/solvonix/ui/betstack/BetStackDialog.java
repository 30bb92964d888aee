/*
 * A bottom-sheet dialog that shows two site icons and the stake amount for each site. onCreateView
 * inflates the layout and checks that every required view is present. It then loads both icons
 * through Glide from configured URL templates and registers observers on the view model's
 * site1Stack and site2Stack LiveData. Finally it seeds those two values from SharedPreferences.
 * The configRepository and siteSelector fields are filled by the base class during onAttach, which
 * the fragment lifecycle runs before onCreateView; onCreateView reads both fields without a null
 * check.
 */
package com.solvonix.ui.betstack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AccountSettings;
import unnamed.ActionClickListener;
import unnamed.BetStack;
import unnamed.BetStackBinding;
import unnamed.BetStackState;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.ImageOptions;
import com.bumptech.glide.RequestBuilder;
import unnamed.ObserverAdapter;
import unnamed.OnSavedListener;
import unnamed.OwnerProducer;
import unnamed.SiteSelectionStore;
import unnamed.StateObserver;
import unnamed.StoreProducer;
import unnamed.StringOps;
import unnamed.ViewChecks;
import unnamed.ViewIds;
import androidx.lifecycle.LifecycleOwner;

public final class BetStackDialog extends Hilt_BetStackDialog {

    /**
     * Resolved on the first getValue call. Every later call returns the same BetStackState
     * instance, so the observers and the saved-value loading below all work on one shared state.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set once all required views are found in onCreateView. Only the root, the Done button, both
     * edit texts and both icon views are kept.
     */
    public BetStackBinding binding;

    /**
     * Injected by Hilt_BetStackDialog.injectIfNeeded. Supplies the icon URL templates read in
     * onCreateView.
     */
    public AccountSettings configRepository;
    /**
     * Injected alongside configRepository. Supplies the first and second site whose ids are
     * substituted into the icon URLs.
     */
    public SiteSelectionStore siteSelector;
    /** Told after Done stored the stakes; the detail screen's menu sets it. */
    public OnSavedListener onSavedListener;

    /**
     * Builds the lazy view model without creating it. The single owner Lazy is shared by the store
     * producer, the extras producer and the factory producer, so all three resolve against the
     * same owner. LazyThreadSafetyMode.NONE adds no locking, so the lazy is expected to be touched
     * from one thread.
     */
    public BetStackDialog() {
        // Lazily create the view model scoped to this dialog
        OwnerProducer ownerProducer = new OwnerProducer(0, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(1, ownerProducer);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BetStackState.class);
        StoreProducer storeProducer = new StoreProducer(owner, 0);
        StoreProducer extrasProducer = new StoreProducer(owner, 1);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 0);
        // BetStackState is the class passed here, which is why every getValue result below is cast
        // to BetStackState.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_betstack, container, false);
        // Bind the required views; viewId holds the id of the view that is missing on failure
        int viewId = ViewIds.buttonDone;
        // Each lookup runs only if the previous one succeeded, so viewId always names the first
        // missing view when control reaches the failure call at the end. For example, if
        // edittextSite2 is absent, viewId holds ViewIds.edittextSite2 there. The cards, header and
        // labels are checked for presence but not stored.
        MaterialButton buttonDone = (MaterialButton) ViewChecks.findChild(viewId, view);
        if (buttonDone != null) {
            viewId = ViewIds.edittextSite1;
            TextInputEditText editSite1 = (TextInputEditText) ViewChecks.findChild(viewId, view);
            if (editSite1 != null) {
                viewId = ViewIds.edittextSite2;
                TextInputEditText editSite2 = (TextInputEditText) ViewChecks.findChild(viewId, view);
                if (editSite2 != null) {
                    viewId = ViewIds.imageSite1;
                    ImageView imageSite1 = (ImageView) ViewChecks.findChild(viewId, view);
                    if (imageSite1 != null) {
                        viewId = ViewIds.imageSite2;
                        ImageView imageSite2 = (ImageView) ViewChecks.findChild(viewId, view);
                        if (imageSite2 != null) {
                            viewId = ViewIds.layout1;
                            if ((MaterialCardView) ViewChecks.findChild(viewId, view) != null) {
                                viewId = ViewIds.layout2;
                                if ((MaterialCardView) ViewChecks.findChild(viewId, view) != null) {
                                    viewId = ViewIds.site1IconCard;
                                    if ((MaterialCardView) ViewChecks.findChild(viewId, view) != null) {
                                        viewId = ViewIds.site2IconCard;
                                        if ((MaterialCardView) ViewChecks.findChild(viewId, view) != null) {
                                            viewId = ViewIds.textHeader;
                                            if ((TextView) ViewChecks.findChild(viewId, view) != null) {
                                                viewId = ViewIds.textSite1;
                                                if ((TextView) ViewChecks.findChild(viewId, view) != null) {
                                                    viewId = ViewIds.textSite2;
                                                    if ((TextView) ViewChecks.findChild(viewId, view) != null) {
                                                        viewId = ViewIds.textStackSite1Layout;
                                                        if ((TextInputLayout) ViewChecks.findChild(viewId, view) != null) {
                                                            viewId = ViewIds.textStackSite2Layout;
                                                            if ((TextInputLayout) ViewChecks.findChild(viewId, view) != null) {
                                                                // The layout root is cast to LinearLayout; a
                                                                // different root type would throw ClassCastException
                                                                // here.
                                                                LinearLayout root = (LinearLayout) view;
                                                                binding = new BetStackBinding(root, buttonDone,
                                                                        editSite1, editSite2, imageSite1, imageSite2);

                                                                // Builds the first icon URL by passing the config's
                                                                // site-1 template, the "{ID}" token and the first
                                                                // site's id as a decimal string to
                                                                // StringOps.replace. An id of 7 is passed as "7".
                                                                String model = configRepository.getConfig().getSite1IconUrl();
                                                                int site1Id = siteSelector.getFirstSite().getId();
                                                                model = StringOps.replace(model, "{ID}", String.valueOf(site1Id));
                                                                // Same steps for the second site, using the site-2
                                                                // template and the second site's id.
                                                                String site2 = configRepository.getConfig().getSite2IconUrl();
                                                                int site2Id = siteSelector.getSecondSite().getId();
                                                                site2 = StringOps.replace(site2, "{ID}", String.valueOf(site2Id));

                                                                // Load the site icons
                                                                Context context = getContext();
                                                                // getContext here is the overridden one from the
                                                                // base class, so Glide receives the component
                                                                // context wrapper. Each image is center-cropped and
                                                                // faded in with the cross-fade transition.
                                                                RequestBuilder site1Request = Glide.with(context)
                                                                        .load(model).centerCrop()
                                                                        .transition(ImageOptions.crossFade());
                                                                site1Request.into((ImageView) binding.imageSite1);
                                                                Context context2 = getContext();
                                                                RequestBuilder site2Request = Glide.with(context2)
                                                                        .load(site2).centerCrop()
                                                                        .transition(ImageOptions.crossFade());
                                                                site2Request.into((ImageView) binding.imageSite2);

                                                                // Observe ViewModel
                                                                BetStackState currentEntry = (BetStackState) viewModel.getValue();
                                                                MutableLiveData multiplier = currentEntry.site1Stack;
                                                                LifecycleOwner owner = getViewLifecycleOwner();
                                                                StateObserver collector = new StateObserver(this, 0);
                                                                // Bound to the view lifecycle owner, so the observer
                                                                // is removed when the view is destroyed and a new
                                                                // one is added on recreation. StateObserver gets
                                                                // index 0 here and index 1 for site 2.
                                                                multiplier.observe(owner, new ObserverAdapter(collector, 0));

                                                                MutableLiveData multiplier1 = ((BetStackState) viewModel.getValue()).site2Stack;
                                                                LifecycleOwner owner1 = getViewLifecycleOwner();
                                                                StateObserver collector1 = new StateObserver(this, 1);
                                                                multiplier1.observe(owner1, new ObserverAdapter(collector1, 0));

                                                                // Done button logic
                                                                ((MaterialButton) binding.buttonDone)
                                                                        .setOnClickListener(new ActionClickListener(0, this));

                                                                // Load saved state
                                                                BetStackState state = (BetStackState) viewModel.getValue();
                                                                MutableLiveData site1Stack = state.site1Stack;
                                                                BetStack store = state.betStack;
                                                                // Falls back to 100 when SITE_STACK_1_KEY has never
                                                                // been written, so a fresh install shows 100 for
                                                                // both sites.
                                                                int savedStack1 = store.prefs.getInt("SITE_STACK_1_KEY", 100);
                                                                site1Stack.setValue(Integer.valueOf(savedStack1));
                                                                // Same default of 100 for the second key. The int is
                                                                // autoboxed to Integer, matching the explicit
                                                                // Integer.valueOf used for site 1.
                                                                state.site2Stack.setValue(store.prefs.getInt("SITE_STACK_2_KEY", 100));
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null. The message names the missing
        // view by its resource name. The null return is used only if Errors.fail returns normally.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }
}
