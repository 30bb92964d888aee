package com.solvonix;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BetCache;
import unnamed.ViewIds;

/** Issue 3: the app starts on login or prematch, right to left, in the stored night mode. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences(BetCache.FILE, Context.MODE_PRIVATE);

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, ViewIds.nav_host_fragment_activity_main).getCurrentDestination().getId();
    }

    @Test
    public void withoutATokenItOpensOnLoginWithTheBottomNavHidden() {
        prefs.edit().putString("USER_ID", "ali").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ViewIds.navigation_login, destination(activity));
        assertEquals(View.GONE, activity.findViewById(ViewIds.nav_view).getVisibility());
        assertEquals("ali", ((TextView) activity.findViewById(ViewIds.editTextUsername)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void withAStoredUserAndTokenItOpensOnPrematchWithTheBottomNavShown() {
        prefs.edit().putString("USER_ID", "ali").putString("TOKEN", "t1").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ViewIds.navigation_prematch, destination(activity));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.nav_view).getVisibility());
    }

    @Test
    public void aStoredModeIsAppliedAtStart() {
        prefs.edit().putInt("Mode", AppCompatDelegate.MODE_NIGHT_YES).commit();
        RuntimeEnvironment.getApplication().onCreate(); // the application starting with "Mode" stored
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
