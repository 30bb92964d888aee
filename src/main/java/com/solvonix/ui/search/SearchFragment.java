/*
 * Shows a list of games for one sport, either live or pre-match, as chosen by the navigation
 * arguments read in onCreate. onCreateView binds the layout, sets the toolbar title and builds the
 * RecyclerView, whose adapter takes the image URL prefix from the injected account settings. It
 * then calls loadGames and observes the view model's list, progress, loading, event and error
 * streams with handlers 2 to 6, and listens for a result stored under one key in the current back
 * stack entry's saved state. loadGames shows a subscription error, starts a repository request, or
 * reuses games already held. sport and isLive must be set in onCreate before onCreateView,
 * loadGames, updateTitle or the menu handler run.
 */
package com.solvonix.ui.search;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvonix.R;
import com.solvonix.service.dto.SportDTO;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AccountSettings;
import unnamed.ActionBarCompat;
import unnamed.GamesAdapter;
import unnamed.ArgsProducer;
import unnamed.ArgumentErrors;
import unnamed.BackStackEntry;
import unnamed.BetCallback;
import unnamed.BetStackBinding;
import unnamed.ErrorHandler;
import unnamed.ErrorMessage;
import unnamed.Errors;
import unnamed.FabClickListener;
import unnamed.FactoryProducer;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ListenerObserver;
import unnamed.LiveDataResult;
import unnamed.NavController;
import unnamed.NavHelper;
import unnamed.OwnerProducer;
import unnamed.PropertyChecks;
import unnamed.SearchViewModel;
import unnamed.ResultCallback;
import unnamed.SavedStateValue;
import unnamed.ScrollListener;
import unnamed.SearchArgs;
import unnamed.SearchGamesHandler;
import unnamed.SportType;
import unnamed.SportTypeCompanion;
import unnamed.StateStore;
import unnamed.StoreProducer;
import unnamed.StringIds;
import unnamed.StringProvider;
import unnamed.StringUtils;
import unnamed.ToolbarWidgetWrapper;
import unnamed.UiState;
import unnamed.ViewBindingHolder;
import unnamed.ViewIds;
import unnamed.ViewLookup;

public final class SearchFragment extends Hilt_SearchFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public BetStackBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Taken from the binding in onCreateView; stays set after onDestroyView clears the binding.
     */
    public RecyclerView gamesRecycler;
    /**
     * Copied from the navigation arguments in onCreate; selects the live or pre-match title and
     * data.
     */
    public boolean isLive;
    /**
     * Created in onCreateView with the current sport and isLive; each recreated view replaces it.
     */
    public GamesAdapter adapter;
    /**
     * Set in onCreate; every reader checks it and throws the uninitialized-property error if
     * onCreate has not run.
     */
    public SportDTO sport;
    /**
     * Filled by Hilt_SearchFragment.injectIfNeeded during onAttach, so it is ready by
     * onCreateView.
     */
    public AccountSettings configRepository;
    public NavController navController;
    /**
     * The arguments are parsed on the first getValue, which happens in onCreate.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SearchArgs.class), new ArgsProducer(3, this));

    public SearchFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(16, this);
        // Wraps the owner producer; the lazy below waits until the view model is first needed
        // before reaching the owner.
        OwnerProducer storeOwnerProducer = new OwnerProducer(17, ownerProducer);
        // A single lazy value is shared by both StoreProducer instances and the
        // FactoryProducer, so they resolve the same SearchViewModel.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        // The class selects which view model the store returns or creates.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 16);
        StoreProducer extrasProducer = new StoreProducer(owner, 17);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 8);
        // Nothing is created until getViewModel first calls getValue.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both arguments are null-checked through getClass.
        menu.getClass();
        inflater.getClass();
        // Runs only because onCreateView enables the options menu; onOptionsItemSelected handles
        // the refresh item from this menu.
        inflater.inflate(R.menu.search_menu, menu);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.navController = NavHelper.findNavController(this);
        // Reading the args here fixes sport and isLive for the fragment's life; later reloads and
        // titles use these copies.
        SearchArgs args = (SearchArgs) this.navArgs.getValue();
        this.sport = args.sport;
        this.isLive = args.isLive;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        int viewId = ViewIds.empty_view;
        // The empty-state view is an included layout, so its children are looked up inside it, not
        // in the root.
        View emptyView = ViewLookup.findChildViewById(viewId, view);
        if (emptyView != null) {
            int childId = ViewIds.button;
            // childId tracks the current child lookup, so each failure names the missing child,
            // separately from viewId for the root.
            Button button = (Button) ViewLookup.findChildViewById(childId, emptyView);
            if (button == null) {
                Errors.fail("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(childId)));
                return null;
            }
            // These guideline IDs are looked up again in the root further down; each copy is
            // checked in its own parent.
            childId = ViewIds.guidelineHorizontalCenter;
            if ((Guideline) ViewLookup.findChildViewById(childId, emptyView) == null) {
                Errors.fail("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(childId)));
                return null;
            }
            childId = ViewIds.guidelineVerticalCenter;
            if ((Guideline) ViewLookup.findChildViewById(childId, emptyView) == null) {
                Errors.fail("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(childId)));
                return null;
            }
            childId = ViewIds.image;
            ImageView image = (ImageView) ViewLookup.findChildViewById(childId, emptyView);
            if (image == null) {
                Errors.fail("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(childId)));
                return null;
            }
            childId = ViewIds.text;
            TextView text = (TextView) ViewLookup.findChildViewById(childId, emptyView);
            if (text == null) {
                Errors.fail("Missing required view with ID: ".concat(emptyView.getResources().getResourceName(childId)));
                return null;
            }
            ConstraintLayout emptyRoot = (ConstraintLayout) emptyView;
            // Groups the empty-state views; its guidelines are checked but not kept.
            ViewBindingHolder emptyBinding = new ViewBindingHolder(emptyRoot, button, image, text, 6);
            // From here on, viewId is reused for each root lookup. Example: with no progressbar,
            // viewId still holds ViewIds.progressbar when that check fails.
            viewId = ViewIds.fab;
            FloatingActionButton fab = (FloatingActionButton) ViewLookup.findChildViewById(viewId, view);
            if (fab != null) {
                viewId = ViewIds.gamesRecyclerView;
                RecyclerView gamesRecyclerView = (RecyclerView) ViewLookup.findChildViewById(viewId, view);
                if (gamesRecyclerView != null) {
                    viewId = ViewIds.guidelineHorizontalCenter;
                    if ((Guideline) ViewLookup.findChildViewById(viewId, view) != null) {
                        viewId = ViewIds.guidelineVerticalCenter;
                        if ((Guideline) ViewLookup.findChildViewById(viewId, view) != null) {
                            viewId = ViewIds.loading;
                            ProgressBar loading = (ProgressBar) ViewLookup.findChildViewById(viewId, view);
                            if (loading != null) {
                                viewId = ViewIds.progressbar;
                                ProgressBar progressbar = (ProgressBar) ViewLookup.findChildViewById(viewId, view);
                                if (progressbar != null) {
                                    // The layout root must be a ConstraintLayout or this cast
                                    // fails.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new BetStackBinding(root, emptyBinding, fab, gamesRecyclerView, loading, progressbar);
                                    root.getClass();
                                    // Without this call onCreateOptionsMenu would not be invoked
                                    // and the refresh item would not appear.
                                    setHasOptionsMenu(true);
                                    // A count of 0 gives an empty suffix, so the first title
                                    // carries no count.
                                    updateTitle(0);
                                    BetStackBinding binding = this.binding;
                                    binding.getClass();
                                    this.gamesRecycler = (RecyclerView) binding.gamesRecyclerView;
                                    getContext();
                                    // Built with the wrapped context; by default a
                                    // LinearLayoutManager lays items out vertically.
                                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                                    RecyclerView gamesRecycler = this.gamesRecycler;
                                    if (gamesRecycler == null) {
                                        PropertyChecks.throwUninitialized("gamesRecycler");
                                        throw null;
                                    }
                                    gamesRecycler.setLayoutManager(manager);
                                    RecyclerView gamesRecycler2 = this.gamesRecycler;
                                    if (gamesRecycler2 == null) {
                                        PropertyChecks.throwUninitialized("gamesRecycler");
                                        throw null;
                                    }
                                    gamesRecycler2.addOnScrollListener(new ScrollListener(1, this));
                                    BetStackBinding binding2 = this.binding;
                                    binding2.getClass();
                                    ((FloatingActionButton) binding2.fab).setOnClickListener(new FabClickListener(this, 0));
                                    // Set during onAttach; if injection has not happened, this
                                    // throws the uninitialized-property error.
                                    AccountSettings configRepository = this.configRepository;
                                    if (configRepository == null) {
                                        PropertyChecks.throwUninitialized("configRepository");
                                        throw null;
                                    }
                                    // The prefix is read once here as a string, so a later config
                                    // change does not reach this adapter until the view is
                                    // recreated.
                                    String baseUrl = configRepository.getConfig().getImagePrefixUrl();
                                    SportDTO sport = this.sport;
                                    if (sport == null) {
                                        PropertyChecks.throwUninitialized("sport");
                                        throw null;
                                    }
                                    int sportId = sport.getId();
                                    // The numeric sport id is mapped to a SportType, which both
                                    // the adapter and the view model requests use.
                                    SportType sportType = SportTypeCompanion.fromId(sportId);
                                    SearchGamesHandler itemHandler = new SearchGamesHandler(this, 1);
                                    boolean isLive = this.isLive;
                                    // Stored in the field and used locally; item events go to a
                                    // SearchGamesHandler with index 1.
                                    GamesAdapter gamesAdapter = adapter = new GamesAdapter(itemHandler, sportType, baseUrl, isLive);
                                    RecyclerView gamesRecycler3 = this.gamesRecycler;
                                    if (gamesRecycler3 == null) {
                                        PropertyChecks.throwUninitialized("gamesRecycler");
                                        throw null;
                                    }
                                    gamesRecycler3.setAdapter(gamesAdapter);
                                    // Runs before the observers below are registered; loadGames
                                    // registers its own observer on the games stream.
                                    loadGames();
                                    LiveDataResult listState = getViewModel().listState;
                                    LifecycleOwner owner = getViewLifecycleOwner();
                                    // Each stream gets its own SearchGamesHandler, indices 2 to 6,
                                    // all tied to the view lifecycle so they stop at
                                    // onDestroyView.
                                    listState.observe(owner, new ListenerObserver(new SearchGamesHandler(this, 2), 4));
                                    LiveDataResult progress = getViewModel().progress;
                                    LifecycleOwner owner1 = getViewLifecycleOwner();
                                    progress.observe(owner1, new ListenerObserver(new SearchGamesHandler(this, 3), 4));
                                    LiveDataResult loadingState = getViewModel().loadingState;
                                    LifecycleOwner owner2 = getViewLifecycleOwner();
                                    loadingState.observe(owner2, new ListenerObserver(new SearchGamesHandler(this, 4), 4));
                                    LiveDataResult eventState = getViewModel().eventState;
                                    LifecycleOwner owner3 = getViewLifecycleOwner();
                                    eventState.observe(owner3, new ListenerObserver(new SearchGamesHandler(this, 5), 4));
                                    LiveDataResult errorView = getViewModel().errorView;
                                    LifecycleOwner owner4 = getViewLifecycleOwner();
                                    errorView.observe(owner4, new ListenerObserver(new SearchGamesHandler(this, 6), 4));
                                    // Listen, while this view lives, for a result that the detail screen leaves in this entry's saved state.
                                    BackStackEntry entry = (BackStackEntry) NavHelper.findNavController(this).impl.backStack.currentEntry();
                                    StateStore handle;
                                    // With no current entry there is no saved state to watch, and
                                    // the root is returned without a result listener.
                                    if (entry != null) {
                                        // Reading this lazy creates the entry's saved-state handle
                                        // on first access.
                                        handle = (StateStore) entry.savedStateHandleLazy.getValue();
                                    } else {
                                        handle = null;
                                    }
                                    if (handle != null) {
                                        // The handle keeps two maps per key: one for state flows
                                        // and one for stored values.
                                        BetStackBinding impl = handle.impl;
                                        Map mutableFlows = (LinkedHashMap) impl.mutableFlows;
                                        LinkedHashMap values = (LinkedHashMap) impl.values;
                                        // A key already used as a state flow cannot also be
                                        // observed as live data; that case falls to the failure
                                        // below.
                                        if (!mutableFlows.containsKey("RESULT_FROM_FRAGMENT_DETAIL")) {
                                            LinkedHashMap liveDatas = handle.liveDatas;
                                            // An existing live data for the key is reused, so a
                                            // recreated view attaches a new observer to the same
                                            // object instead of making another.
                                            Object liveData = liveDatas.get("RESULT_FROM_FRAGMENT_DETAIL");
                                            if (liveData == null) {
                                                // If a value is already stored for the key, the new
                                                // live data starts with that value.
                                                if (values.containsKey("RESULT_FROM_FRAGMENT_DETAIL")) {
                                                    Object initial = values.get("RESULT_FROM_FRAGMENT_DETAIL");
                                                    SavedStateValue stateValue = new SavedStateValue(initial);
                                                    liveData = stateValue;
                                                    stateValue.key = "RESULT_FROM_FRAGMENT_DETAIL";
                                                    stateValue.handle = handle;
                                                } else {
                                                    // With no stored value, it starts empty and carries
                                                    // the key and handle.
                                                    SavedStateValue stateValue = new SavedStateValue();
                                                    stateValue.key = "RESULT_FROM_FRAGMENT_DETAIL";
                                                    stateValue.handle = handle;
                                                    liveData = stateValue;
                                                }
                                                // Cached under the key so later lookups find the
                                                // same object.
                                                liveDatas.put("RESULT_FROM_FRAGMENT_DETAIL", liveData);
                                            }
                                            ((SavedStateValue) liveData).observe(getViewLifecycleOwner(), new ResultCallback(1, this));
                                            return root;
                                        }
                                        // Reached only when the key is already registered as a
                                        // state flow.
                                        ArgumentErrors.fail("StateFlow and LiveData are mutually exclusive for the same key. Please use either 'getMutableStateFlow' or 'getLiveData' for key 'RESULT_FROM_FRAGMENT_DETAIL', but not both.");
                                        return null;
                                    }
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the root ID whose lookup failed. Example: if the empty-state view is
        // absent, it holds ViewIds.empty_view.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the binding is cleared; gamesRecycler and adapter keep their references.
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // Only the refresh item is handled; returning false lets other handlers process other
        // items.
        if (item.getItemId() == ViewIds.action_refresh) {
            SearchViewModel viewModel = getViewModel();
            boolean isLive = this.isLive;
            SportDTO sport = this.sport;
            if (sport == null) {
                PropertyChecks.throwUninitialized("sport");
                throw null;
            }
            int sportId = sport.getId();
            // Refresh uses the same isLive flag and sport type as the first load.
            viewModel.refresh(isLive, SportTypeCompanion.fromId(sportId));
            return true;
        }
        return false;
    }

    /**
     * The first call fetches or creates the view model; later calls return the same instance.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) viewModel.getValue();
    }

    public final void loadGames() {
        SearchViewModel viewModel = getViewModel();
        boolean isLive = this.isLive;
        SportDTO sport = this.sport;
        if (sport == null) {
            PropertyChecks.throwUninitialized("sport");
            throw null;
        }
        int sportId = sport.getId();
        SportType sportType = SportTypeCompanion.fromId(sportId);
        LiveDataResult loadingState = viewModel.loadingState;
        AtomicBoolean isLoading = viewModel.isLoading;
        StringProvider strings = viewModel.strings;
        LiveDataResult games = viewModel.games;
        LiveDataResult errorView = viewModel.errorView;
        // The error view is cleared first, so an earlier error does not stay visible when loading
        // is recomputed.
        errorView.setValue(null);
        // A missing HasSubs preference counts as false. Example: with no stored value, the
        // subscription error is shown and no request is made.
        if (!viewModel.settings.preferences.getBoolean("HasSubs", false)) {
            // Without a subscription an error view offering to buy one is shown instead of games.
            String message = strings.getString(StringIds.error_view_no_subs);
            int icon = R.drawable.ic_baseline_attach_money_24;
            String action = strings.getString(StringIds.error_view_help_buy_subs);
            ErrorMessage errorMessage = new ErrorMessage();
            errorMessage.message = message;
            errorMessage.iconRes = icon;
            errorMessage.action = action;
            errorView.setValue(errorMessage);
            // Loading is marked finished, since no request will run.
            isLoading.set(false);
            loadingState.postValue(new UiState(false));
        } else if (games.getValue() == null) {
            // Loading state, progress and the isLoading flag are set before the request starts, so
            // observers see loading even if the request returns quickly.
            loadingState.postValue(new UiState(true));
            viewModel.progress.postValue(-1);
            isLoading.set(true);
            // The success callback captures the isLive flag and sport type of this request;
            // failures go to an ErrorHandler bound to the view model.
            viewModel.repository.loadGames(isLive, sportType, new BetCallback(viewModel, isLive, sportType, 0), new ErrorHandler(viewModel, 0));
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        // Registered in every branch, so even after the subscription error, a present or later
        // games value reaches handler 0.
        games.observe(owner, new ListenerObserver(new SearchGamesHandler(this, 0), 4));
    }

    public final void updateTitle(int count) {
        // The base title depends only on isLive.
        String title = getString(isLive ? StringIds.title_live : StringIds.title_pre_match);
        title.getClass();
        // A positive count gets a suffix built from the count and the two bracket strings; 0 or a
        // negative count gives an empty suffix.
        String countText = count > 0 ? StringUtils.wrap(count, "(", ")") : "";
        ActionBarCompat actionBar = ActionBarCompat.of(requireActivity());
        // With no action bar the title is left unchanged.
        if (actionBar != null) {
            SportDTO sport = this.sport;
            if (sport == null) {
                PropertyChecks.throwUninitialized("sport");
                throw null;
            }
            int sportId = sport.getId();
            // The parts in order are the base title, " - ", the sport's title string, a space and
            // the count suffix, so with a count of 0 the title ends in that space.
            String fullTitle = StringUtils.concat(title, " - ", getString(SportTypeCompanion.titleRes(SportTypeCompanion.fromId(sportId))), " ", countText);
            // The title is written into the toolbar wrapper's fields directly rather than through
            // the action bar.
            ToolbarWidgetWrapper toolbarWrapper = (ToolbarWidgetWrapper) actionBar.decorToolbar;
            toolbarWrapper.mTitleSet = true;
            Toolbar toolbar = toolbarWrapper.mToolbar;
            toolbarWrapper.mTitle = fullTitle;
            // 8: the title display option
            if ((toolbarWrapper.mDisplayOpts & 8) != 0) {
                toolbar.setTitle(fullTitle);
                if (toolbarWrapper.mTitleSet) {
                    // The pane title is updated too, so accessibility services pick up the new
                    // title.
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), fullTitle);
                }
            }
        }
    }
}
