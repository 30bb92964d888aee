/*
 * Checks the search screen through a real MainActivity, against a backend and two bookmaker sites
 * that StandIns starts. openSearch stores a session, starts the app and taps the first sport on
 * the prematch tab. await then runs the main looper until the list holds the expected count or the
 * error view shows, and lays the list out so its rows can be read. Tests check row texts, the
 * title's count, the arguments passed to the detail screen, and the error message for a missing
 * subscription, a down site and a refused request.
 */
package com.solvonix.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.MainActivity;
import com.solvonix.R;
import com.solvonix.StandIns;
import com.solvonix.model.GamePair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.StringIds;
import unnamed.ViewIds;

/** The search screen from MainActivity, against the backend and both bookmaker sites' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StandIns standIns;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController nav;

    /** Starts the stand-ins on the ports the app and the config name, waiting while they are taken. */
    @Before
    public void startStandIns() throws Exception {
        // Fresh servers for each test, so stopping a site or switching the zipped answer stays
        // within one test.
        standIns = StandIns.start(true);
    }

    @After
    public void stopStandIns() throws Exception {
        if (controller != null) {
            // Closes the activity before its servers stop.
            controller.close();
        }
        standIns.stop();
    }

    private RecyclerView openSearch(boolean hasSubs) throws Exception {
        return openSearch("sara", hasSubs);
    }

    /** Logs the user in at the backend, stores the session, and taps Football on the prematch tab. */
    private RecyclerView openSearch(String user, boolean hasSubs) throws Exception {
        // The password is the username followed by "12345". The subscription flag is stored per
        // test, because the screen checks it before loading.
        StandIns.session(user, standIns.token(user, user + "12345", "test-phone")).putBoolean("HasSubs", hasSubs).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        nav = Navigation.findNavController(activity, ViewIds.nav_host_fragment_activity_main);
        RecyclerView sports = activity.findViewById(ViewIds.sports_recycler_view);
        // Waits at most 10 s for the first sport row. The result is not asserted, so a missing row
        // fails on the tap that follows.
        StandIns.idleUntil(() -> sports.findViewHolderForAdapterPosition(0) != null, 200, 50, false);
        sports.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return activity.findViewById(ViewIds.gamesRecyclerView);
    }

    /** Runs the main looper until the list shows count rows or the error view shows. */
    private RecyclerView await(RecyclerView list, int count) throws InterruptedException {
        // A count of -1 can never match, so with it only the error view or the 10 s timeout ends
        // the wait.
        StandIns.idleUntil(() -> list.getAdapter().getItemCount() == count || errorShown(), 200, 50, false);
        // Lays the list out at a fixed size so view holders exist for row to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private boolean errorShown() {
        return activity.findViewById(ViewIds.empty_view).getVisibility() == View.VISIBLE;
    }

    private String errorText() {
        return ((TextView) activity.findViewById(ViewIds.empty_view).findViewById(ViewIds.text)).getText().toString();
    }

    private String row(RecyclerView list, int position) {
        // Formats a card as "team1-team2/team1Site2-team2Site2 league", using the names from both
        // sites and the league.
        View card = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) card.findViewById(R.id.textTeam1)).getText() + "-" + ((TextView) card.findViewById(R.id.textTeam2)).getText() + "/"
                + ((TextView) card.findViewById(R.id.textTeam1Site2)).getText() + "-" + ((TextView) card.findViewById(R.id.textTeam2Site2)).getText()
                + " " + ((TextView) card.findViewById(R.id.textLeague)).getText();
    }

    @Test
    public void listsThePairsOfTheGamesBothSitesOffer() throws Exception {
        RecyclerView list = await(openSearch(true), 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Arsenal-Chelsea/Arsenal FC-Chelsea FC Premier League", row(list, 0));
        assertEquals("Milan-Inter/AC Milan-Inter Milan Serie A", row(list, 1));
        // The title ends with the number of pairs listed, here 2.
        assertEquals("Prematch - Football (2)", activity.getSupportActionBar().getTitle().toString().trim());
    }

    @Test
    public void theZippedAnswerGivesTheSameList() throws Exception {
        // Makes the backend answer zipped, and the app must unpack it into the same two pairs.
        standIns.backend.setZipResponse(true);
        RecyclerView list = await(openSearch(true), 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Arsenal-Chelsea/Arsenal FC-Chelsea FC Premier League", row(list, 0));
        assertEquals("Milan-Inter/AC Milan-Inter Milan Serie A", row(list, 1));
    }

    @Test
    public void refreshLoadsAgainAndMergesNewPairs() throws Exception {
        RecyclerView list = await(openSearch(true), 2);
        // Switching the stored site 1 choice to id 2 makes the refreshed load return a third pair.
        // The first two stay, and the new one is appended at position 2.
        StandIns.prefs().edit()
                .putString("SITE_1_KEY", "{\"id\":2,\"name\":\"Site One Mirror\"}").commit();
        assertTrue(shadowOf(activity).clickMenuItem(ViewIds.action_refresh));
        await(list, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Sevilla-Real Betis/Sevilla-Betis La Liga", row(list, 2));
        assertEquals("Prematch - Football (3)", activity.getSupportActionBar().getTitle().toString().trim());
    }

    @Test
    public void tappingAPairOpensTheDetailScreenWithIt() throws Exception {
        RecyclerView list = await(openSearch(true), 2);
        NavGraph searchGraph = (NavGraph) nav.getGraph().findNode(R.id.nested_search_graph);
        ((FragmentNavigator.Destination) searchGraph.findNode(R.id.navigation_detail)).setClassName(Fragment.class.getName());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_detail, nav.getCurrentDestination().getId());
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        GamePair pair = (GamePair) args.getSerializable("gamePair");
        // The second row's pair carries game 102 from site 1 and game 202 from site 2.
        assertEquals(102, pair.getSite1().getGameId());
        assertEquals(202, pair.getSite2().getGameId());
        assertEquals(false, args.getBoolean("isLive"));
        assertEquals(1, args.getInt("sportType"));
        // The site ids passed along are those of the current site choices.
        assertEquals(1, args.getInt("site1_id"));
        assertEquals(11, args.getInt("site2_id"));
    }

    @Test
    public void withoutASubscriptionTheScreenOffersOneAndLoadsNothing() throws Exception {
        RecyclerView list = await(openSearch(false), -1);
        // The wait ends as soon as the error shows. The extra second and idle give any background
        // load time to land before the empty list is checked.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertTrue(errorShown());
        assertEquals(activity.getString(StringIds.error_view_no_subs), errorText());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aSiteThatIsDownShowsItsError() throws Exception {
        // Stopped before the screen opens, so the very first load meets the down site.
        standIns.site2.stop();
        await(openSearch(true), -1);
        assertTrue(errorShown());
        assertEquals(activity.getString(StringIds.network_error_site2), errorText());
    }

    @Test
    public void aServerRefusalShowsTheGeneralError() throws Exception {
        // This user's request is refused by the server, which the screen reports with its general
        // error rather than a site error.
        await(openSearch("ali", true), -1);
        assertTrue(errorShown());
        assertEquals(activity.getString(StringIds.network_general_error), errorText());
    }
}
