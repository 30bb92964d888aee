/*
 * Robolectric tests of MainActivity's home screens against a local backend that is started on port
 * 8580 before each test and stopped after it. Each test writes a signed-in session to the prefs,
 * builds the activity and swaps the search and login destinations for blank fragments. It then
 * polls the main looper until the sports grid, the error panel or the update dialog appears. Every
 * tap is followed by idling the main looper, so navigation settles before the current destination
 * and its arguments are checked.
 */
package com.solvonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.service.dto.SportDTO;
import com.solvonix.ui.versionupdate.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import unnamed.SportsAdapter;
import unnamed.ViewIds;

/** The prematch and live tabs from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StandIns standIns;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /**
     * A fresh backend for each test, so state set on it, such as the latest version, does not
     * carry over into the next test.
     */
    @Before
    public void startServer() throws Exception {
        standIns = StandIns.start(false);
    }

    @After
    public void stopServer() throws Exception {
        // controller is still null if a test failed before start built the activity; in that case
        // only the server is stopped.
        if (controller != null) {
            controller.close();
        }
        standIns.stop();
    }

    @Test
    public void tabsShowTheConfigsSportsAndATapOpensItsSearchPrematchOrLive() throws Exception {
        // The token comes from a real login at the backend, so the stored session is one the
        // backend knows.
        start("sara", standIns.token("sara", "sara12345", ""), null);
        RecyclerView grid = waitForSports();
        assertEquals(4, grid.getAdapter().getItemCount());
        // Position 1 is used because waitForSports only guarantees that this holder is bound.
        assertTrue(StandIns.inBundledFont(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)));
        shadowOf(activity).clickMenuItem(ViewIds.action_help);
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("http://127.0.0.1:8580/help", help.getDataString());
        // Tapping position 1 on the prematch tab must open search with isLive false and that sport
        // as its argument.
        assertSearchOpensFor(grid, 1, false);

        // Goes back from search before switching tabs.
        navController().popBackStack();
        activity.findViewById(ViewIds.navigation_live).performClick();
        // The grid is looked up again after the tab switch because the tab shows a new screen;
        // position 0 there must open search with isLive true.
        assertSearchOpensFor(waitForSports(), 0, true);
    }

    @Test
    public void anUnknownTokenShowsTheErrorPanelWhoseButtonLeadsToLogin() throws Exception {
        // A token the backend does not know makes the app show its error panel instead of the
        // sports.
        start("sara", "unknown-token", null);
        View panel = activity.findViewById(ViewIds.error_view);
        // The panel is found before it is shown, so the wait is on its visibility rather than its
        // existence.
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals("Your session has ended, log in again", ((TextView) panel.findViewById(ViewIds.text)).getText().toString());
        TextView button = panel.findViewById(ViewIds.button);
        assertEquals(activity.getString(R.string.login_again), button.getText().toString());
        // The click navigates to login; idling lets that navigation run before the destination is
        // read.
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ViewIds.navigation_login, navController().getCurrentDestination().getId());
    }

    @Test
    public void anUpdateFromTheLoginAnswerShowsTheDialogWhoseDownloadOpensTheNewVersion() throws Exception {
        // Only the second argument differs from the next test: with 0, cancelling the dialog
        // leaves the app open; with 200, it finishes the activity.
        standIns.backend.setLatestVersion(200, 0);
        // Unlike the grid test, a password is stored alongside the token here.
        start("sara", "old-token", "sara12345");
        UpdateDialog dialog = waitForUpdateDialog();
        dialog.getDialog().findViewById(ViewIds.buttonDownload).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:8580/download/solvonix.apk", download.getDataString());
        // Cancelling the optional update's dialog must leave the activity running.
        dialog.getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingAForcedUpdateClosesTheApp() throws Exception {
        standIns.backend.setLatestVersion(200, 200);
        start("sara", "old-token", "sara12345");
        // Cancelling the forced update's dialog, then idling, must leave the activity finishing.
        waitForUpdateDialog().getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /** Stores a signed-in user, as a login leaves it, and opens the app on prematch. */
    private void start(String user, String token, String password) {
        // putString with a null value removes the key, so PASSWORD is absent when no password is
        // given. commit writes synchronously, so the activity built next reads the session.
        StandIns.session(user, token).putString("PASSWORD", password).commit();
        // setup drives the activity through create, start, resume and visible before the
        // navigation graph is edited.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The search and login screens are other jobs': stand plain fragments in for them.
        NavGraph graph = navController().getGraph();
        // The search destination sits inside a nested graph, so it is found through that graph
        // rather than through the root.
        NavGraph searchGraph = (NavGraph) graph.findNode(R.id.nested_search_graph);
        ((FragmentNavigator.Destination) searchGraph.findNode(ViewIds.navigation_search)).setClassName(Fragment.class.getName());
        ((FragmentNavigator.Destination) graph.findNode(ViewIds.navigation_login)).setClassName(Fragment.class.getName());
    }

    private void assertSearchOpensFor(RecyclerView grid, int position, boolean isLive) {
        // The sport is taken from the adapter's list before the click, so the navigation argument
        // can be compared with the item actually tapped.
        SportDTO sport = ((SportsAdapter) grid.getAdapter()).sports.get(position);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ViewIds.navigation_search, navController().getCurrentDestination().getId());
        Bundle args = navController().getCurrentBackStackEntry().getArguments();
        assertEquals(sport, args.getSerializable("sport"));
        assertEquals(isLive, args.getBoolean("isLive"));
    }

    private RecyclerView waitForSports() throws Exception {
        waitFor(() -> {
            RecyclerView grid = activity.findViewById(ViewIds.sports_recycler_view);
            // The wait also needs the holder at position 1, because a visible grid with an adapter
            // may not have bound its rows yet.
            return grid != null && grid.getVisibility() == View.VISIBLE && grid.getAdapter() != null
                    && grid.findViewHolderForAdapterPosition(1) != null;
        });
        // Looked up again by id, because the lambda's local is not reachable here.
        return activity.findViewById(ViewIds.sports_recycler_view);
    }

    private UpdateDialog waitForUpdateDialog() throws Exception {
        // A one-element array lets the lambda store what it finds, since captured locals must be
        // effectively final.
        UpdateDialog[] found = new UpdateDialog[1];
        waitFor(() -> {
            // The dialog is searched for among the nav host's child fragments, so it must be shown
            // from a fragment inside the nav host.
            for (Fragment each : navHost().getChildFragmentManager().getFragments()) {
                // Only a dialog whose Dialog already exists counts, since the callers reach into
                // getDialog() right away.
                if (each instanceof UpdateDialog && ((UpdateDialog) each).getDialog() != null) {
                    found[0] = (UpdateDialog) each;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private Fragment navHost() {
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment_activity_main);
    }

    private NavController navController() {
        return Navigation.findNavController(activity, ViewIds.nav_host_fragment_activity_main);
    }

    /** Runs the main looper, its clock along with the real one, until the condition holds, for at most ten seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 tries of 50 ms give the ten seconds; moving the clock also lets delayed main-thread
        // work run.
        assertTrue("timed out", StandIns.idleUntil(condition, 200, 50, true));
    }
}
