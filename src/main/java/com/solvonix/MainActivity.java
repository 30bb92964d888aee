package com.solvonix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import unnamed.AppBinding;
import unnamed.AppCenterCore;
import unnamed.AppState;
import unnamed.BetCache;
import unnamed.BundleUtil;
import unnamed.ChangeListener;
import unnamed.CollectionUtil;
import unnamed.CrashCallback;
import unnamed.CrashesService;
import unnamed.DeepLinkItem;
import unnamed.DeepLinkMatch;
import unnamed.DeepLinkRequest;
import unnamed.DestinationListener;
import unnamed.Failures;
import unnamed.GraphInflater;
import unnamed.LayoutIds;
import unnamed.Lists;
import unnamed.MutableState;
import unnamed.NavBarListener;
import unnamed.NavGraphIds;
import unnamed.NavHostHelper;
import unnamed.NavHostUtil;
import unnamed.NavId;
import unnamed.NavIntentBuilder;
import unnamed.NavItemListener;
import unnamed.NavItemSelectedListener;
import unnamed.NavNode;
import unnamed.NavNodeGraph;
import unnamed.NavState;
import unnamed.ObserverWrapper;
import unnamed.PairKeys;
import unnamed.ProgressEvent;
import unnamed.SdkEnabledCallback;
import unnamed.SessionStore;
import unnamed.StringEquals;
import unnamed.Strings;
import unnamed.UserIdHolder;
import unnamed.ViewBindingUtil;
import unnamed.ViewIds;

@AndroidEntryPoint
public final class MainActivity extends Hilt_MainActivity {

    public AppBinding binding;
    @Inject
    public BetCache userRepository;
    @Inject
    public SessionStore sessionStore;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        Class[] services = {Analytics.class, Crashes.class};
        AppCenterCore core = AppCenterCore.getInstance();
        synchronized (core) {
            // AppCenter must be started with both services before the setUserId block below, which
            // refuses to run unless the core was configured from the application.
            core.configureAndStart(application, services);
        }
        CrashesService crashes = Crashes.getInstance();
        synchronized (crashes) {
            UserIdHolder future = new UserIdHolder(16);
            CrashCallback crashCallback = new CrashCallback(future, 1);
            SdkEnabledCallback enabledCallback = new SdkEnabledCallback(0, crashes, future);
            // When the callback cannot be posted, the holder is completed with null here so it
            // still resolves instead of staying pending.
            if (!crashes.post(enabledCallback, crashCallback, enabledCallback)) {
                future.complete(null);
            }
        }
        String userId = getUserRepository().getUserId();
        // Pass the stored user id on to AppCenter
        setUserId: {
            // A null or blank stored id skips the whole AppCenter user block.
            if (userId != null && !Strings.isBlank(userId)) {
                String userIdValue = getUserRepository().getUserId();
                AppCenterCore appCenter = AppCenterCore.getInstance();
                synchronized (appCenter) {
                    if (!appCenter.configuredFromApp) {
                        StringEquals.logError("AppCenter",
                                "AppCenter must be configured from application, libraries cannot use call setUserId.");
                    } else {
                        String appSecret = appCenter.appSecret;
                        if (appSecret == null && appCenter.transmissionToken == null) {
                            StringEquals.logError("AppCenter",
                                    "AppCenter must be configured with a secret from application to call setUserId.");
                        } else {
                            if (userIdValue != null) {
                                // The 256-character limit is checked only when an app secret is
                                // set. With a transmission token, the id must pass isValidUserId
                                // instead. Either rejection leaves the held user id as it was.
                                if (appSecret != null && userIdValue.length() > 256) {
                                    StringEquals.logError("AppCenter", "userId is limited to 256 characters.");
                                    break setUserId;
                                }
                                if (appCenter.transmissionToken != null && !UserIdHolder.isValidUserId(userIdValue)) {
                                    break setUserId;
                                }
                            }
                            UserIdHolder userIdContext = UserIdHolder.getInstance();
                            notifyListeners: {
                                synchronized (userIdContext) {
                                    // TextUtils.equals treats two nulls as equal. An unchanged id
                                    // therefore returns before the listeners are reached.
                                    if (TextUtils.equals((String) userIdContext.userId, userIdValue)) {
                                        break notifyListeners;
                                    }
                                    userIdContext.userId = userIdValue;
                                }
                                Iterator iterator = ((Set) userIdContext.listeners).iterator();
                                if (iterator.hasNext()) {
                                    if (iterator.next() == null) {
                                        throw null;
                                    }
                                    throw new ClassCastException();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Forces right-to-left layout for the whole window before any content is inflated.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        View view = getLayoutInflater().inflate(LayoutIds.activity_main, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int navViewId = ViewIds.nav_view;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewBindingUtil.findChildViewById(navViewId, view);
        // Without the nav view this returns before setContentView, so binding stays null and later
        // binding reads throw as uninitialized.
        if (bottomNav == null) {
            Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(navViewId)));
            return;
        }
        this.binding = new AppBinding(layout, bottomNav);
        setContentView(layout);
        AppBinding bindingValue = this.binding;
        if (bindingValue == null) {
            StringEquals.throwUninitialized("binding");
            throw null;
        }
        BottomNavigationView navView = (BottomNavigationView) bindingValue.navView;
        NavHostHelper navHostHelper = NavHostUtil.findNavHelper(this, ViewIds.nav_host_fragment_activity_main);
        GraphInflater navInflater = (GraphInflater) navHostHelper.inflaterLazy.getValue();
        NavNodeGraph navGraphValue = navInflater.inflate(NavGraphIds.mobile_navigation);
        String userIdValue = getUserRepository().getUserId();
        // Prematch becomes the start destination only when the user id is non-blank and TOKEN is
        // non-empty. A missing id or empty token both start at login. The start destination is set
        // on the graph before the graph is handed to the controller.
        if (userIdValue != null && !Strings.isBlank(userIdValue)) {
            String token = getUserRepository().prefs.getString("TOKEN", null);
            if (token != null && token.length() > 0) {
                int startDestId = ViewIds.navigation_prematch;
                NavNodeGraph graphValue = navGraphValue;
                graphValue.graphImpl.setStartDestination(startDestId);
                NavState controllerValue = navHostHelper.navState;
                controllerValue.setGraph(navGraphValue, null);
            } else {
                int startDestId = ViewIds.navigation_login;
                NavNodeGraph graphValue = navGraphValue;
                graphValue.graphImpl.setStartDestination(startDestId);
                NavState controllerValue = navHostHelper.navState;
                controllerValue.setGraph(navGraphValue, null);
            }
        } else {
            int startDestId = ViewIds.navigation_login;
            NavNodeGraph graphValue = navGraphValue;
            graphValue.graphImpl.setStartDestination(startDestId);
            NavState controllerValue = navHostHelper.navState;
            controllerValue.setGraph(navGraphValue, null);
        }
        NavItemSelectedListener navItemSelectedListener = new NavItemSelectedListener(navView, this);
        navHostHelper.addListener(navItemSelectedListener);
        Integer[] topLevelIds = { ViewIds.navigation_prematch, ViewIds.navigation_live, ViewIds.navigation_profile };
        // The three top-level ids (prematch, live, profile) are collected in order, then copied
        // into a plain HashSet for the builder.
        Collection topLevelCollection = new LinkedHashSet(CollectionUtil.mapCapacity(3));
        int i = 0;
        while (i < topLevelIds.length) {
            topLevelCollection.add(topLevelIds[i]);
            ++i;
        }
        Set topLevelDestinations = (Set)topLevelCollection;
        Set topLevelSet = new HashSet();
        topLevelSet.addAll(topLevelDestinations);
        AppBinding builder = new AppBinding(7, topLevelSet);
        DestinationListener destListener = new DestinationListener(this, builder);
        navHostHelper.addListener(destListener);
        NavItemListener itemListener = new NavItemListener(6, navHostHelper);
        navView.setOnItemSelectedListener(itemListener);
        // Only a weak reference to the bar is passed, so the listener held by the nav helper does
        // not keep the view alive.
        WeakReference weakRef = new WeakReference(navView);
        NavBarListener navBarListener = new NavBarListener(weakRef, navHostHelper);
        navHostHelper.addListener(navBarListener);
        Context context = getApplicationContext();
        context.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // Runs after setContentView so the inflated tree exists. Views added later do not get the
        // font.
        MainActivity.applyFontRecursively(context, decorView);
        MutableState sportListCheckState = AppState.observableState;
        ChangeListener changeListener = new ChangeListener(3, this);
        sportListCheckState.observe(this, new ObserverWrapper(changeListener, 1));
    }

    // Applies the bundled font to every TextView below the given view
    public static void applyFontRecursively(Context context, View view) {
        // Any exception is swallowed, so a missing font asset leaves text unchanged rather than
        // failing the screen.
        try {
            // ViewGroup is tested first, so only leaf TextViews get the typeface. Each TextView
            // loads the font from assets again.
            if (view instanceof ViewGroup) {
                int childCount = ((ViewGroup)view).getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    View child = ((ViewGroup)view).getChildAt(i);
                    child.getClass();
                    applyFontRecursively(context, child);
                }
            } else if (view instanceof TextView) {
                Typeface customTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf");
                ((TextView)view).setTypeface(customTypeface);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavHostHelper navHostHelper = NavHostUtil.findNavHelper(this, ViewIds.nav_host_fragment_activity_main);
        NavState navController = navHostHelper.navState;
        Activity activity = navHostHelper.activity;
        boolean handled;
        navigateUp: {
            // The rebuild logic applies only when one destination is left on the back stack.
            // Otherwise the ordinary navigateUp is used.
            if (navHostHelper.backStackDestinationCount() == 1) {
                Intent intent;
                BaseBundle bundleValue;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    bundleValue = intent.getExtras();
                } else {
                    bundleValue = null;
                }
                notHandled: {
                    // With no deepLinkIds extra, the activity was not started from a deep link.
                    // The loop climbs the parents until the current id is not the parent's start
                    // destination.
                    if ((bundleValue != null ? bundleValue.getIntArray("android-support-nav:controller:deepLinkIds") : null)
                            == null) {
                        NavNode currentDestination = navController.currentDestination();
                        currentDestination.getClass();
                        int destId = currentDestination.impl.id;
                        NavNodeGraph parent = currentDestination.parent;
                        while (true) {
                            // Every ancestor starts with the current destination, so there is no
                            // level to go up to and the result is not handled.
                            if (parent == null) {
                                break notHandled;
                            }
                            NavId startIdHolder = parent.impl;
                            if (parent.graphImpl.startDestinationId != destId) {
                                Bundle args = BundleUtil.bundleOf((ProgressEvent[]) Arrays.copyOf(new ProgressEvent[0], 0));
                                // For a URI launch, the launch intent and any arguments matched by
                                // the graph go into the extras of the rebuilt stack.
                                if (activity != null && activity.getIntent() != null
                                        && activity.getIntent().getData() != null) {
                                    Intent deepLinkIntent = activity.getIntent();
                                    deepLinkIntent.getClass();
                                    args.putParcelable("android-support-nav:controller:deepLinkIntent", deepLinkIntent);
                                    NavNodeGraph firstItem = navController.requireGraph();
                                    Intent sourceIntent = activity.getIntent();
                                    sourceIntent.getClass();
                                    DeepLinkMatch deepMatch = firstItem.matchDeepLink(
                                            new DeepLinkRequest(sourceIntent.getData(), sourceIntent.getAction(),
                                                    sourceIntent.getType(), 1),
                                            firstItem);
                                    if ((deepMatch != null ? deepMatch.matchingArgs : null) != null) {
                                        Bundle newExtras2 = deepMatch.destination.addDefaultArgs(deepMatch.matchingArgs);
                                        if (newExtras2 != null) {
                                            args.putAll(newExtras2);
                                        }
                                    }
                                }
                                // The new task stack holds only the parent's start destination.
                                // This activity is finished so the user lands in the rebuilt task.
                                NavIntentBuilder builder2 = new NavIntentBuilder(navHostHelper);
                                int id = startIdHolder.id;
                                ArrayList extras = (ArrayList) builder2.destinations;
                                extras.clear();
                                extras.add(new DeepLinkItem(id, null));
                                builder2.fillInIntent();
                                ((Intent) builder2.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
                                builder2.createTaskStack().startActivities();
                                if (activity != null) {
                                    activity.finish();
                                }
                                break;
                            }
                            destId = startIdHolder.id;
                            parent = parent.parent;
                        }
                        handled = true;
                        break navigateUp;
                    }
                    // Runs only for a deep-link launch the nav helper marked as handled. The
                    // launch intent and its extras must then be present.
                    if (navHostHelper.deepLinkHandled) {
                        activity.getClass();
                        Intent deepLink2 = activity.getIntent();
                        Bundle extras1 = deepLink2.getExtras();
                        extras1.getClass();
                        int[] deepLinkIdArray = extras1.getIntArray("android-support-nav:controller:deepLinkIds");
                        deepLinkIdArray.getClass();
                        ArrayList deepLinkIds = new ArrayList<>(deepLinkIdArray.length);
                        for (int id2 : deepLinkIdArray) {
                            deepLinkIds.add(Integer.valueOf(id2));
                        }
                        ArrayList deepLinkArgs = extras1.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        // A single deep-link id has no parent to go up to, so at least two are
                        // needed.
                        if (deepLinkIds.size() >= 2) {
                            int deepLinkId = ((Number) Lists.last(deepLinkIds)).intValue();
                            if (deepLinkArgs != null) {
                                Bundle lastArgs = (Bundle) Lists.last(deepLinkArgs);
                            }
                            NavNode destination = NavState.findDestination(deepLinkId, navController.rootGraph(), null, false);
                            // When the last id is a nested graph, it is compared through that
                            // graph's start destination.
                            if (destination instanceof NavNodeGraph) {
                                int companionKey = NavNodeGraph.companionKey;
                                deepLinkId = NavHostUtil.findStartDestination((NavNodeGraph) destination).impl.id;
                            }
                            NavNode currentDestination2 = navController.currentDestination();
                            // The stack is rebuilt only when the user is still on the deep-linked
                            // destination.
                            if (currentDestination2 != null && deepLinkId == currentDestination2.impl.id) {
                                NavIntentBuilder builder3 = new NavIntentBuilder(navHostHelper);
                                Bundle args2 = BundleUtil.bundleOf((ProgressEvent[]) Arrays.copyOf(new ProgressEvent[0], 0));
                                args2.putParcelable("android-support-nav:controller:deepLinkIntent", deepLink2);
                                Bundle info = extras1.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (info != null) {
                                    args2.putAll(info);
                                }
                                ((Intent) builder3.intent).putExtra("android-support-nav:controller:deepLinkExtras", args2);
                                int size = deepLinkIds.size();
                                int item = 0;
                                int position = 0;
                                while (position < size) {
                                    Object index = deepLinkIds.get(position);
                                    position++;
                                    int nextItem = item + 1;
                                    if (item < 0) {
                                        PairKeys.throwIndexOverflow();
                                        throw null;
                                    }
                                    int id1 = ((Number) index).intValue();
                                    // Arguments are read by the same index as the ids, so a
                                    // non-null deepLinkArgs list must be at least as long as the
                                    // id array.
                                    Bundle args1 = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(item) : null;
                                    ((ArrayList) builder3.destinations).add(new DeepLinkItem(id1, args1));
                                    builder3.fillInIntent();
                                    item = nextItem;
                                }
                                builder3.createTaskStack().startActivities();
                                activity.finish();
                                handled = true;
                                break navigateUp;
                            }
                        }
                    }
                }
                handled = false;
            } else {
                handled = navHostHelper.navigateUp();
            }
        }

        // Falls back to the platform behaviour whenever neither path handled the up action.
        return handled || super.onSupportNavigateUp();
    }

    /**
     * The field is filled by Hilt during super.onCreate. Reading it earlier throws as
     * uninitialized.
     */
    public final BetCache getUserRepository() {
        BetCache repository = this.userRepository;
        if (repository != null) {
            return repository;
        } else {
            StringEquals.throwUninitialized("userRepository");
            throw null;
        }
    }

    public final void hideBottomNav() {
        AppBinding bindingValue = this.binding;
        if (bindingValue == null) {
            StringEquals.throwUninitialized("binding");
            throw null;
        } else {
            ((BottomNavigationView) bindingValue.navView).setVisibility(8);
        }
    }
}
