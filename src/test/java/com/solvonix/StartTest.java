/*
 * Robolectric tests of where MainActivity opens and how it looks at start, seeded only through the
 * app's prefs. With a user but no token it opens on login, with the bottom navigation gone and the
 * username filled in. With both a user and a token it opens on prematch. A stored Mode must reach
 * both AppCompat's default night mode and the activity's configuration.
 */
package com.solvonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.Navigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ViewIds;

/** Issue 3: the app starts on login or prematch, right to left, in the stored night mode. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Read once per test instance; JUnit builds a new instance for each test.
     */
    private final SharedPreferences prefs = StandIns.prefs();

    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Destroyed, an activity leaves AppCompat's delegates, which a night-mode change recreates. */
    @After
    public void close() {
        controller.close();
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, ViewIds.nav_host_fragment_activity_main).getCurrentDestination().getId();
    }

    @Test
    public void withoutATokenItOpensOnLoginWithTheBottomNavHidden() {
        // commit writes synchronously, so the activity built next already sees the values.
        prefs.edit().putString("USER_ID", "ali").commit();
        MainActivity activity = start();
        assertEquals(ViewIds.navigation_login, destination(activity));
        assertEquals(View.GONE, activity.findViewById(ViewIds.nav_view).getVisibility());
        // The stored user id is prefilled into the username field.
        assertEquals("ali", ((TextView) activity.findViewById(ViewIds.editTextUsername)).getText().toString());
        assertTrue(StandIns.inBundledFont(activity.findViewById(ViewIds.editTextUsername)));
        // The decor view must lay out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void withAStoredUserAndTokenItOpensOnPrematch() {
        prefs.edit().putString("USER_ID", "ali").putString("TOKEN", "t1").commit();
        MainActivity activity = start();
        assertEquals(ViewIds.navigation_prematch, destination(activity));
    }

    @Test
    public void aStoredModeIsAppliedAtStart() {
        prefs.edit().putInt("Mode", AppCompatDelegate.MODE_NIGHT_YES).commit();
        // Rerunning onCreate reruns the application's startup code with Mode now stored, since
        // Robolectric created the application before the test wrote the value.
        RuntimeEnvironment.getApplication().onCreate(); // the application starting with "Mode" stored
        MainActivity activity = start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The mask keeps only the night bits of uiMode, so other mode bits do not affect the
        // comparison.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
