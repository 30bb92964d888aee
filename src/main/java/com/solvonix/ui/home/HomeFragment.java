/*
 * The home screen: a fragment that shows a two-column grid of sports, a loading spinner, and an
 * error panel with a retry button. onCreate reads the isLive launch argument. onCreateView checks
 * the included error layout and then the main views, shows only the spinner, hides the activity's
 * bottom navigation, and observes four view-model LiveData streams: loading, sports, error and
 * status. It then starts a load for isLive. The options menu offers a help entry that opens the
 * configured help URL.
 */
package com.solvonix.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solvonix.MainActivity;
import com.solvonix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ArgsProducer;
import unnamed.ClickHandler;
import unnamed.DialogBinding;
import unnamed.Errors;
import unnamed.FactoryProducer;
import unnamed.HomeStateObserver;
import unnamed.HomeViewModel;
import unnamed.LaunchState;
import unnamed.Links;
import unnamed.ObserverAdapter;
import unnamed.OwnerProducer;
import unnamed.RecyclerUpdater;
import androidx.navigation.NavController;
import unnamed.SessionProvider;
import unnamed.SpacingDecoration;
import unnamed.StoreProducer;
import unnamed.ViewChecks;
import unnamed.ViewIds;
import androidx.lifecycle.LifecycleOwner;

public final class HomeFragment extends Hilt_HomeFragment {
    /**
     * Created on first getValue, through getViewModel. HomeViewModel is the resolved type.
     */
    public final ViewModelLazy viewModel;
    /**
     * Parses the LaunchState navigation arguments on first access.
     */
    public final NavArgsLazy navArgs;

    /**
     * Holds the root binding, whose container is the nested error-panel binding. It is cleared in
     * onDestroyView.
     */
    public DialogBinding binding;
    public NavController navController;
    /**
     * Copied from the launch arguments in onCreate and passed to every load call.
     */
    public boolean isLive;

    /**
     * Wires lazy producers without creating anything. The view model's store, extras and factory
     * all resolve through one shared owner Lazy.
     */
    public HomeFragment() {
        // Lazily create the view model scoped to this fragment
        OwnerProducer ownerProducer = new OwnerProducer(4, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(5, ownerProducer);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 4);
        StoreProducer extrasProducer = new StoreProducer(owner, 5);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LaunchState.class), new ArgsProducer(1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtains the NavController for this fragment through SessionProvider.from.
        navController = SessionProvider.from(this);

        // Reading the args here means they must be present by onCreate. This is the first access
        // that triggers their parsing.
        LaunchState state = (LaunchState) navArgs.getValue();
        this.isLive = state.isLive;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Bind the required views; viewId holds the id of the view that is missing on failure
        int viewId = ViewIds.error_view;
        View errorView = ViewChecks.findChild(viewId, view);
        if (errorView != null) {
            // Bind the views of the included error layout
            int errorViewId = ViewIds.button;
            // Unlike the outer chain, each child of the error include fails at once with its own
            // id, and the view's resources resolve the name.
            Button retryButton = (Button) ViewChecks.findChild(errorViewId, errorView);
            if (retryButton == null) {
                Errors.fail("Missing required view with ID: ".concat(errorView.getResources().getResourceName(errorViewId)));
                return null;
            }
            errorViewId = ViewIds.guidelineHorizontalCenter;
            if ((Guideline) ViewChecks.findChild(errorViewId, errorView) == null) {
                Errors.fail("Missing required view with ID: ".concat(errorView.getResources().getResourceName(errorViewId)));
                return null;
            }
            errorViewId = ViewIds.guidelineVerticalCenter;
            if ((Guideline) ViewChecks.findChild(errorViewId, errorView) == null) {
                Errors.fail("Missing required view with ID: ".concat(errorView.getResources().getResourceName(errorViewId)));
                return null;
            }
            errorViewId = ViewIds.image;
            if ((ImageView) ViewChecks.findChild(errorViewId, errorView) == null) {
                Errors.fail("Missing required view with ID: ".concat(errorView.getResources().getResourceName(errorViewId)));
                return null;
            }
            errorViewId = ViewIds.text;
            TextView errorText = (TextView) ViewChecks.findChild(errorViewId, errorView);
            if (errorText == null) {
                Errors.fail("Missing required view with ID: ".concat(errorView.getResources().getResourceName(errorViewId)));
                return null;
            }
            // Only the retry button and the error text are kept in the error binding. The
            // guidelines and image are only checked for presence.
            DialogBinding errorBinding = new DialogBinding((ConstraintLayout) errorView, retryButton, errorText, 18);

            // From here viewId tracks the first missing root view. Control falls through to the
            // failure call at the end of the method.
            viewId = ViewIds.guidelineHorizontalCenter;
            if ((Guideline) ViewChecks.findChild(viewId, view) != null) {
                viewId = ViewIds.guidelineVerticalCenter;
                if ((Guideline) ViewChecks.findChild(viewId, view) != null) {
                    viewId = ViewIds.loading;
                    ProgressBar loading = (ProgressBar) ViewChecks.findChild(viewId, view);
                    if (loading != null) {
                        viewId = ViewIds.sports_recycler_view;
                        RecyclerView sportsRecyclerView = (RecyclerView) ViewChecks.findChild(viewId, view);
                        if (sportsRecyclerView != null) {
                            // The fragment_home root must be a ConstraintLayout, or this cast
                            // throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new DialogBinding(root, errorBinding, loading, sportsRecyclerView, 23);

                            // Setup UI (options menu & RecyclerView)
                            setHasOptionsMenu(true);

                            // binding.content is the sports RecyclerView stored just above, so
                            // recycler and content refer to one view.
                            RecyclerView recycler = (RecyclerView) binding.content;
                            recycler.addItemDecoration(new SpacingDecoration());
                            // Two columns stacked vertically, with SpacingDecoration adding
                            // spacing around each item.
                            recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

                            // Start in loading state
                            ((ProgressBar) binding.control).setVisibility(View.VISIBLE);
                            ((RecyclerView) binding.content).setVisibility(View.GONE);
                            ((ConstraintLayout) ((DialogBinding) binding.container).container).setVisibility(View.GONE);

                            // Hide bottom nav
                            FragmentActivity activity = getActivity();
                            ((MainActivity) activity).hideBottomNav();

                            // Set click listeners
                            Button retry = (Button) ((DialogBinding) binding.container).control;
                            retry.setOnClickListener(new ClickHandler(this, 0));

                            // Observe state from the ViewModel
                            LiveData isLoading = getViewModel().loading;
                            LifecycleOwner owner = getViewLifecycleOwner();
                            HomeStateObserver collector = new HomeStateObserver(this, 0);
                            isLoading.observe(owner, new ObserverAdapter(collector, 2));

                            LiveData sports = getViewModel().sports;
                            LifecycleOwner sportsOwner = getViewLifecycleOwner();
                            // RecyclerUpdater is handed the recycler directly rather than reading
                            // it from binding.
                            RecyclerUpdater collector1 = new RecyclerUpdater(2, this, recycler);
                            sports.observe(sportsOwner, new ObserverAdapter(collector1, 2));

                            LiveData error = getViewModel().error;
                            LifecycleOwner errorOwner = getViewLifecycleOwner();
                            HomeStateObserver collector2 = new HomeStateObserver(this, 1);
                            error.observe(errorOwner, new ObserverAdapter(collector2, 2));

                            // The fourth stream; its observer gets this fragment and index 2.
                            LiveData status = getViewModel().status;
                            LifecycleOwner statusOwner = getViewLifecycleOwner();
                            HomeStateObserver collector3 = new HomeStateObserver(this, 2);
                            status.observe(statusOwner, new ObserverAdapter(collector3, 2));

                            // Called on every onCreateView, so recreating the view starts another
                            // load with the same isLive.
                            getViewModel().load(isLive);

                            // Returns the binding's root, which is the same view that was
                            // inflated.
                            return root;
                        }
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Any code that reads binding after the view is destroyed sees null.
        this.binding = null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates home_menu, which supplies the help item checked in onOptionsItemSelected.
        inflater.inflate(R.menu.home_menu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The help item is reported as handled even when the activity is null and nothing opens.
        // Every other item returns false so other handlers can take it.
        if (item.getItemId() == ViewIds.action_help) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // The help URL comes from the view model's configRepository config.
                Links.openUrl(activity, this.getViewModel().configRepository.getConfig().getHelpUrl());
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The first call creates the view model. onCreateView makes this call before any observer is
     * attached.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }
}
