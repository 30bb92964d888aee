package com.solvonix.ui.subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import unnamed.BetStackBinding;
import unnamed.ClassReflection;
import unnamed.Errors;
import unnamed.FactoryLambda;
import unnamed.FragmentCallback;
import unnamed.ItemListener;
import unnamed.LayoutIds;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LifecycleHost;
import unnamed.LiveValue;
import unnamed.PairKeys;
import unnamed.ProviderLambda;
import unnamed.StoreLambda;
import unnamed.SubsViewModel;
import unnamed.SubscriptionAdapter;
import unnamed.SubscriptionBinding;
import unnamed.ViewIds;
import unnamed.ViewLookup;
import unnamed.ViewStateObserver;

/**
 * Bottom sheet listing subscription products from the config in a grid, with a view state driven
 * by SubsViewModel.
 */
public final class SubsDialog extends Hilt_SubsDialog {
    public FragmentCallback viewState;
    public SubscriptionBinding binding;
    public final BetStackBinding viewModel;

    public SubsDialog() {
        final ProviderLambda fragmentProducer = new ProviderLambda(24, this);
        final ProviderLambda ownerProducer = new ProviderLambda(25, fragmentProducer);
        final LazyValue owner = PairKeys.lazy(LazyMode.NONE, ownerProducer);
        final StoreLambda storeProducer = new StoreLambda(owner, 24);
        final StoreLambda extrasProducer = new StoreLambda(owner, 25);
        final FactoryLambda factoryProducer = new FactoryLambda(this, owner, 12);
        this.viewModel = new BetStackBinding(ClassReflection.getKotlinClass(SubsViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // id tracks the current lookup so the error below names the missing view.
        View view = inflater.inflate(LayoutIds.dialog_subscription, container, false);
        int id = ViewIds.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(id, view);
        if (recyclerView != null) {
            id = ViewIds.subscriptionLoading;
            CircularProgressIndicator loading = (CircularProgressIndicator) ViewLookup.findChildViewById(id, view);
            if (loading != null) {
                id = ViewIds.textMessage;
                TextView message = (TextView) ViewLookup.findChildViewById(id, view);
                if (message != null) {
                    // textMessage must exist in the layout even though the binding keeps only the
                    // root, list and loading indicator.
                    binding = new SubscriptionBinding((LinearLayout) view, recyclerView, loading, 20);
                    LinearLayout linearLayout = (LinearLayout) view;
                    SubscriptionBinding binding = this.binding;
                    RecyclerView recyclerView1 = (RecyclerView) binding.recyclerView;
                    getContext();
                    GridLayoutManager manager = new GridLayoutManager();
                    recyclerView1.setLayoutManager(manager);
                    recyclerView1.setLayoutManager(manager);
                    // Product list is taken from the config as it stands when the view is created.
                    List subsProducts = ((SubsViewModel) viewModel.getValue()).configRepository.getConfig().getSubscriptionProducts();
                    recyclerView1.setAdapter(new SubscriptionAdapter(subsProducts, new ItemListener(this, 0)));
                    // Observer is bound to the view lifecycle, so it stops with the view and a
                    // recreated view registers a fresh one.
                    LiveValue viewStateLive = ((SubsViewModel) viewModel.getValue()).viewState;
                    LifecycleHost lifecycleOwner = getViewLifecycleOwner();
                    viewStateLive.observe(lifecycleOwner, new ViewStateObserver(new ItemListener(this, 1), 5));
                    return linearLayout;
                }
            }
        }

        // Reached only when a required child is absent from dialog_subscription.
        String resourceName = view.getResources().getResourceName(id);
        Errors.nullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
