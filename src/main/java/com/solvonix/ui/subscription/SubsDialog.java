/*
 * Shows the subscription products in a three-column grid inside a bottom sheet. onCreateView
 * checks the required views and builds SubscriptionBinding. It fills the RecyclerView with a
 * SubscriptionAdapter over the product list from SubsViewModel's config repository, then observes
 * the view model's viewState. The view model is created lazily by the constructor's producer chain
 * the first time viewModel.getValue() is called.
 */
package com.solvonix.ui.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvonix.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.FragmentCallback;
import unnamed.ItemListener;
import unnamed.OwnerProducer;
import unnamed.StoreProducer;
import unnamed.SubsViewModel;
import unnamed.SubscriptionAdapter;
import unnamed.SubscriptionBinding;
import unnamed.ViewIds;
import unnamed.ViewLookup;
import unnamed.ViewStateObserver;

public final class SubsDialog extends Hilt_SubsDialog {
    public FragmentCallback viewState;
    /**
     * Assigned in onCreateView after all three required views are found.
     */
    public SubscriptionBinding binding;
    public final ViewModelLazy viewModel;

    /**
     * Same lazy wiring as the site selector: one owner Lazy, computed without locking, feeds the
     * store, extras and factory producers for SubsViewModel.
     */
    public SubsDialog() {
        final OwnerProducer fragmentProducer = new OwnerProducer(24, this);
        final OwnerProducer ownerProducer = new OwnerProducer(25, fragmentProducer);
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        final StoreProducer storeProducer = new StoreProducer(owner, 24);
        final StoreProducer extrasProducer = new StoreProducer(owner, 25);
        final FactoryProducer factoryProducer = new FactoryProducer(this, owner, 12);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubsViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_subscription, container, false);
        // id is updated before each lookup, so the failure message at the end names the view that
        // was missing.
        int id = ViewIds.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(id, view);
        if (recyclerView != null) {
            id = ViewIds.subscriptionLoading;
            CircularProgressIndicator loading = (CircularProgressIndicator) ViewLookup.findChildViewById(id, view);
            if (loading != null) {
                id = ViewIds.textMessage;
                TextView message = (TextView) ViewLookup.findChildViewById(id, view);
                if (message != null) {
                    // The message TextView only has to exist; the binding keeps the root, the list
                    // and the loading indicator.
                    binding = new SubscriptionBinding((LinearLayout) view, recyclerView, loading, 20);
                    LinearLayout linearLayout = (LinearLayout) view;
                    SubscriptionBinding binding = this.binding;
                    RecyclerView recyclerView1 = (RecyclerView) binding.recyclerView;
                    getContext();
                    // Three columns per row.
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
                    recyclerView1.setLayoutManager(manager);
                    recyclerView1.setLayoutManager(manager);
                    // Products are read once from the config when the view is built. The adapter's
                    // item listener and the view state observer each wrap this dialog in an
                    // ItemListener, told apart by the second argument.
                    List subsProducts = ((SubsViewModel) viewModel.getValue()).configRepository.getConfig().getSubscriptionProducts();
                    recyclerView1.setAdapter(new SubscriptionAdapter(subsProducts, new ItemListener(this, 0)));
                    LiveData viewStateLive = ((SubsViewModel) viewModel.getValue()).viewState;
                    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                    // Bound to the view lifecycle, so the observer is removed when the view is
                    // destroyed and a fresh one is added on the next onCreateView.
                    viewStateLive.observe(lifecycleOwner, new ViewStateObserver(new ItemListener(this, 1), 5));
                    return linearLayout;
                }
            }
        }

        // Failure path that puts the missing view's resource name in the message; the null return
        // follows the fail call.
        String resourceName = view.getResources().getResourceName(id);
        Errors.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
