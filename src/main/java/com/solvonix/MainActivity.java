/*
 * Sets up the main screen. It starts AppCenter crash and analytics reporting and tags it with the
 * stored user id. It then applies right-to-left layout and the keep-screen-on setting, and
 * inflates the layout with its bottom navigation bar. The navigation graph's start screen is
 * chosen from the stored user id and token, both read through the injected repository. The bottom
 * bar and action bar are then tied to the navigation controller, the bundled font is pushed down
 * the view tree, and a shared observable state is watched for the activity's lifetime.
 */
package com.solvonix;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import unnamed.AppBinding;
import unnamed.AppState;
import unnamed.BetCache;
import unnamed.ChangeListener;
import unnamed.Errors;
import unnamed.NavItemSelectedListener;
import unnamed.PrefsStorage;
import unnamed.StringEquals;
import unnamed.ViewIds;
import unnamed.ViewLookup;

@AndroidEntryPoint
public final class MainActivity extends Hilt_MainActivity {

    /**
     * Holds the root layout and bottom bar. It stays null until onCreate builds it, so
     * hideBottomNav must only be called after onCreate.
     */
    public AppBinding binding;
    @Inject
    public BetCache userRepository;
    @Inject
    public PrefsStorage sessionStore;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first, since Hilt fills the injected fields here and every later step reads
        // userRepository.
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        Class[] services = {Analytics.class, Crashes.class};
        // AppCenter is started with both services before the user id is handed to it.
        AppCenter.start(application, services);
        Crashes.setEnabled(true);
        String userId = getUserRepository().getUserId();
        // Pass the stored user id on to AppCenter. A null or blank stored id skips it.
        if (userId != null && !StringsKt.isBlank(userId)) {
            AppCenter.setUserId(getUserRepository().getUserId());
        }
        // Forces right-to-left layout for the whole window whatever the device locale is.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The settings sheet's "keep screen on" (SCREEN_LOCK, on unless stored false).
        getWindow().setFlags(getUserRepository().prefs.getBoolean("SCREEN_LOCK", true) ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON : 0,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int navViewId = ViewIds.nav_view;
        // The bar is looked up under the freshly inflated root, so a missing bar is caught before
        // the binding is built or anything is shown.
        BottomNavigationView bottomNav = (BottomNavigationView) ViewLookup.findChildViewById(navViewId, view);
        if (bottomNav == null) {
            // Reports the missing view by its resource name and leaves onCreate before
            // setContentView runs.
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(navViewId)));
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
        // The host fragment only exists once the layout has been set, so this lookup has to follow
        // setContentView.
        NavController navController = Navigation.findNavController(this, ViewIds.nav_host_fragment_activity_main);
        NavInflater navInflater = navController.getNavInflater();
        NavGraph navGraphValue = navInflater.inflate(R.navigation.mobile_navigation);
        // Picks the start screen: a non-blank user id together with a non-empty TOKEN opens
        // prematch. A user id with a missing or empty TOKEN, or a blank user id, opens login. Each
        // branch calls setGraph once.
        String userIdValue = getUserRepository().getUserId();
        if (userIdValue != null && !StringsKt.isBlank(userIdValue)) {
            String token = getUserRepository().prefs.getString("TOKEN", null);
            if (token != null && token.length() > 0) {
                int startDestId = ViewIds.navigation_prematch;
                navGraphValue.setStartDestination(startDestId);
                NavController controllerValue = navController;
                controllerValue.setGraph(navGraphValue, null);
            } else {
                int startDestId = ViewIds.navigation_login;
                navGraphValue.setStartDestination(startDestId);
                NavController controllerValue = navController;
                controllerValue.setGraph(navGraphValue, null);
            }
        } else {
            int startDestId = ViewIds.navigation_login;
            navGraphValue.setStartDestination(startDestId);
            NavController controllerValue = navController;
            controllerValue.setGraph(navGraphValue, null);
        }
        NavItemSelectedListener navItemSelectedListener = new NavItemSelectedListener(navView, this);
        // Added after setGraph, so the listener is called at once with the start destination and
        // then again on each later change.
        navController.addOnDestinationChangedListener(navItemSelectedListener);
        // These three destinations count as top level, so the action bar shows no up arrow on
        // them.
        Integer[] topLevelIds = { ViewIds.navigation_prematch, ViewIds.navigation_live, ViewIds.navigation_profile };
        // The set is sized for three entries and then copied into a plain HashSet for the builder,
        // so the final set keeps no order.
        Collection topLevelCollection = new LinkedHashSet(MapsKt.mapCapacity(3));
        int i = 0;
        while (i < topLevelIds.length) {
            topLevelCollection.add(topLevelIds[i]);
            ++i;
        }
        Set topLevelDestinations = (Set)topLevelCollection;
        Set topLevelSet = new HashSet();
        topLevelSet.addAll(topLevelDestinations);
        AppBarConfiguration builder = new AppBarConfiguration.Builder(topLevelSet).build();
        NavigationUI.setupActionBarWithNavController(this, navController, builder);
        // Selecting a bottom bar item navigates to the destination with the matching id, and the
        // selected item follows navigation.
        NavigationUI.setupWithNavController(navView, navController);
        Context context = getApplicationContext();
        context.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // Runs after setContentView, so the inflated views are already under the decor view; views
        // added later are not reached by this pass.
        MainActivity.applyFontRecursively(context, decorView);
        MutableLiveData<Object> sportListCheckState = AppState.observableState;
        ChangeListener changeListener = new ChangeListener(3, this);
        // Observed with this activity as lifecycle owner, so the listener, built with 3 and this
        // activity, only gets updates while the activity is started and is dropped on destroy.
        sportListCheckState.observe(this, changeListener);
    }

    // Applies the bundled font to every TextView below the given view
    public static void applyFontRecursively(Context context, View view) {
        try {
            // Containers recurse into each child, and only leaf TextViews get the font. Buttons
            // and edit fields extend TextView, so they are covered too.
            if (view instanceof ViewGroup) {
                int childCount = ((ViewGroup)view).getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    View child = ((ViewGroup)view).getChildAt(i);
                    child.getClass();
                    applyFontRecursively(context, child);
                }
            } else if (view instanceof TextView) {
                // The typeface is loaded from assets again for each TextView reached. A failure is
                // caught inside this call, so the caller's loop over siblings carries on.
                Typeface customTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf");
                ((TextView)view).setTypeface(customTypeface);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Uses the same host fragment id as onCreate.
        NavController navController = Navigation.findNavController(this, ViewIds.nav_host_fragment_activity_main);
        // Falls back to the platform behaviour whenever the controller did not handle the up action.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }

    /**
     * Returns the injected repository, or calls throwUninitialized when injection has not happened
     * yet.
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

    /**
     * GONE also frees the bar's layout space, and nothing in this class makes it visible again.
     */
    public final void hideBottomNav() {
        AppBinding bindingValue = this.binding;
        if (bindingValue == null) {
            StringEquals.throwUninitialized("binding");
            throw null;
        } else {
            ((BottomNavigationView) bindingValue.navView).setVisibility(View.GONE);
        }
    }
}
