/*
 * Drives the sure-bet scan on the search list and the detail screen through a real MainActivity,
 * against servers that StandIns starts fresh for each test. openList signs a subscribed user in by
 * fetching a token and the config over HTTP, writes both into preferences, and then navigates
 * straight to the search screen with a sport taken from that config. The tests then run the main
 * looper until rows, percents or header texts appear. They change stored preferences or stop a
 * server while the screens stay open, and check how the list, the detail rows, the stake sheet and
 * the site buttons respond. Teardown destroys the activity before stopping the servers, so that no
 * scan is still calling them.
 */
package com.solvonix.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvonix.MainActivity;
import com.solvonix.R;
import com.solvonix.StandIns;
import com.solvonix.model.GamePair;
import com.solvonix.service.dto.ConfigDTO;
import com.solvonix.service.dto.SportDTO;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.JsonName;
import unnamed.StateStore;
import unnamed.ViewIds;

/**
 * The sure-bet scan on the search list and the detail screen, from MainActivity against the backend
 * and both bookmaker stand-ins. Arsenal-Chelsea is offered at 2.10 for the home win on site 1 and
 * 2.10 for the away win on site 2: a 5.0 % sure bet.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanAndDetailTest {
    /**
     * Parses the fetched config into ConfigDTO with JsonName.NAMING as the field naming strategy,
     * so that one SportDTO can be picked out by index and passed as a navigation argument.
     */
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(JsonName.NAMING).create();
    private StandIns standIns;
    private MainActivity activity;
    private ActivityController<MainActivity> controller;
    /**
     * Set by openList and null until then. Tests edit it while screens are open to change the
     * stored minimum and the site links.
     */
    private SharedPreferences prefs;

    @Before
    public void startStandIns() throws Exception {
        // Starts new servers for every test, so a stopped site or a played score never carries
        // over into the next test.
        standIns = StandIns.start(true);
    }

    @After
    public void stopStandIns() throws Exception {
        // Null when a test failed before openList built the activity, so only the servers need
        // stopping.
        if (controller != null) {
            // The screens' view models are cleared, which stops their scans.
            controller.pause().stop().destroy();
            controller = null;
            // Runs the work that the teardown posted to the main looper before the servers go away
            // beneath it.
            ShadowLooper.idleMainLooper();
        }
        standIns.stop();
    }

    /** Sara, subscribed and logged in, on the football prematch list. */
    private RecyclerView openList() throws Exception {
        return openList(0, false);
    }

    /** Sara, subscribed and logged in, on the list of the config's sport at that index, live or prematch. */
    private RecyclerView openList(int sport, boolean isLive) throws Exception {
        OkHttpClient http = new OkHttpClient();
        // Logs the user in on the server for the device name given and gets the token that both
        // the config call and the stored session use.
        String token = standIns.token("sara", "sara12345", "test-phone");
        String config = http.newCall(new Request.Builder().url(standIns.backend.url() + "api/config").header("Authorization", token).build())
                .execute().body().string();
        prefs = StandIns.prefs();
        // Writes the session, a subscription flag and the raw config text before the activity is
        // built, so MainActivity starts signed in and subscribed.
        StandIns.session("sara", token).putBoolean("HasSubs", true).putString("CONFIG", config).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        NavController nav = Navigation.findNavController(activity, ViewIds.nav_host_fragment_activity_main);
        Bundle args = new Bundle();
        // The index selects an entry in the config's sports list. Index 0 gives the prematch list,
        // and the live test passes 1.
        args.putSerializable("sport", (SportDTO) gson.fromJson(config, ConfigDTO.class).getSports().get(sport));
        args.putBoolean("isLive", isLive);
        // Skips the home list and navigates with the same "sport" and "isLive" arguments, so the
        // test does not depend on the home screen loading first.
        nav.navigate(R.id.action_navigation_home_to_search, args);
        ShadowLooper.idleMainLooper();
        return activity.findViewById(ViewIds.gamesRecyclerView);
    }

    /** Runs the main looper, its clock along with the real one, until the condition holds (at most 20 s). */
    private void await(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of 50 ms bound the wait at 20 s. The true flag lets the looper's clock keep
        // pace with real time, so delayed rescans come due.
        assertTrue(StandIns.idleUntil(condition, 400, 50, true));
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does not lay out the list on its own. Without this measure and layout, no
        // view holder would exist and row would always return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null while the position is not yet bound, which is why the await conditions
        // check for null first.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private boolean scanEnded() {
        // The scan hides the progress bar when it ends, so GONE means it has ended.
        return activity.findViewById(ViewIds.progressbar).getVisibility() == View.GONE;
    }

    @Test
    public void theScanShowsASureBetOnTheListAboveTheStoredMinimumOnly() throws Exception {
        RecyclerView list = openList();
        // The row can be shown before the scan has priced it, so the wait is on the percent
        // becoming visible and not just on the row existing.
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.percent).getVisibility() == View.VISIBLE);
        assertEquals("Arsenal", text(row(list, 0), R.id.textTeam1));
        // The percent comes from the two prices: 1/2.10 + 1/2.10 ≈ 0.952, and 1/0.952 ≈ 1.05,
        // which is shown as a 5.0 % margin.
        assertEquals("5.0%", text(row(list, 0), R.id.percent));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.percent).getVisibility());
        // Waits for the scan to finish first, so the percent hiding afterwards can only come from
        // the raised minimum.
        await(this::scanEnded);

        // A minimum of 6 lies above the pair's 5.0, so its percent must hide.
        prefs.edit().putInt("MINIMUM_KEY", 6).commit();
        await(() -> row(list, 0).findViewById(R.id.percent).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.percent).getVisibility());
    }

    @Test
    public void theDetailScreenSplitsTheStoredStakesAndOpensTheSites() throws Exception {
        RecyclerView list = openList();
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.percent).getVisibility() == View.VISIBLE);
        // Stored before the detail screen opens. The stored text has no scheme, yet the address
        // the button later opens does.
        prefs.edit().putString("SITE_LINK_1_KEY", "site1.example").commit();
        row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        // The header shows the home team under site 2's own naming.
        assertEquals("Arsenal FC", text(activity.findViewById(ViewIds.game_info), R.id.textTeam1Site2));
        RecyclerView bets = activity.findViewById(ViewIds.solvonixRecyclerView);
        await(() -> row(bets, 0) != null);
        View bet = row(bets, 0);
        assertEquals("5.0%", text(bet, R.id.percent));
        assertEquals("2.1", text(bet, R.id.site1_price));
        assertEquals("2.1", text(bet, R.id.site2_price));
        assertEquals("Chelsea FC", text(bet, R.id.site2_subtitle));
        // With both stored stakes at 100 and equal prices, each side is shown at 100.
        assertEquals("100", text(bet, R.id.site1_stake));
        assertEquals("100", text(bet, R.id.site2_stake));
        View price = bet.findViewById(R.id.site1_price);
        View stake = bet.findViewById(R.id.site1_stake);
        // The gap between the two views is positive in whichever order they sit, so they do not
        // overlap.
        assertTrue("price and stake apart", Math.max(price.getLeft() - stake.getRight(), stake.getLeft() - price.getRight()) > 0);

        // The stake menu item opens a sheet as a Dialog, which ShadowDialog then exposes.
        assertTrue(shadowOf(activity).clickMenuItem(ViewIds.action_stake));
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.edittextSite1)).setText("100");
        ((TextView) sheet.findViewById(R.id.edittextSite2)).setText("60");
        sheet.findViewById(R.id.buttonDone).performClick();
        ShadowLooper.idleMainLooper();
        bet = row(bets, 0);
        // After storing 100 and 60, both sides show 60. With equal prices the stakes must match,
        // so the smaller stored stake bounds both.
        assertEquals("60", text(bet, R.id.site1_stake));
        assertEquals("60", text(bet, R.id.site2_stake));

        View button1 = activity.findViewById(ViewIds.buttonSite1);
        View button2 = activity.findViewById(ViewIds.buttonSite2);
        // Disabled because no site 2 link has been stored yet.
        assertFalse(button2.isEnabled());
        button1.performClick();
        // The opened address starts from the stored site 1 link and appends a path built from the
        // sport, league, game id and team names.
        assertEquals("https://site1.example/line/Football/88-Premier%20League/101-Arsenal-Chelsea",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(activity).clickMenuItem(ViewIds.action_site_link));
        ShadowLooper.idleMainLooper();
        sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.editTextSite2)).setText("http://site2.example");
        sheet.findViewById(R.id.buttonDone).performClick();
        ShadowLooper.idleMainLooper();
        // Saving a site 2 link in the sheet enables the button on the open screen without
        // reopening it.
        assertTrue(button2.isEnabled());
        button2.performClick();
        // The site 2 link keeps the scheme it was saved with, and its path is built in the site's
        // own format.
        assertEquals("http://site2.example/sports/pre-match/Football/England/5001-England.-Premier-League/201",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theDetailScreenLeavesItsPairForTheListWhoseGoneViewNoLongerListens() throws Exception {
        RecyclerView list = openList();
        await(() -> row(list, 0) != null);
        row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Wraps the search screen's back-stack entry, which stays below the detail screen.
        StateStore search = StateStore.of(Navigation.findNavController(activity, ViewIds.nav_host_fragment_activity_main).getPreviousBackStackEntry());
        // The detail screen writes its pair back under this key for the list to pick up.
        await(() -> ((java.util.Map<?, ?>) search.impl.values).get("RESULT_FROM_FRAGMENT_DETAIL") instanceof GamePair);
        // The list's view was torn down when detail replaced it, so the value is stored with no
        // observer left on it.
        assertFalse(((LiveData<?>) search.liveDatas.get("RESULT_FROM_FRAGMENT_DETAIL")).hasObservers());
    }

    @Test
    public void aLivePairsHeaderFollowsSite1sMinuteAndScoreOnEachRescan() throws Exception {
        // Set before the list opens. The score is 1-0 and the clock is 25 × 60 = 1500 s.
        standIns.site1.play(104, 1, 0, 25 * 60);
        // Sport index 1 on the live list.
        RecyclerView list = openList(1, true);
        await(() -> row(list, 0) != null);
        row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        View header = activity.findViewById(ViewIds.game_info);
        // After 1500 s the header expects 26′, one minute more than the 25 whole minutes played.
        await(() -> text(header, R.id.textTime).equals("26′") && text(header, R.id.indicator).equals("1 - 0"));
        // Changes the score and clock on the server only. The open header must pick them up on a
        // later rescan, at 36′ and 2 - 1.
        standIns.site1.play(104, 2, 1, 35 * 60);
        await(() -> text(header, R.id.textTime).equals("36′") && text(header, R.id.indicator).equals("2 - 1"));
    }

    @Test
    public void aScanWhoseSite2FailsStillEnds() throws Exception {
        RecyclerView list = openList();
        await(() -> row(list, 0) != null);
        // Stopped after the list has loaded, so that only the detail screen's scan meets the
        // failure.
        standIns.site2.stop();
        row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        LinearProgressIndicator progress = activity.findViewById(ViewIds.progressbar);
        // A determinate bar at 100 shows the scan counted itself finished even though site 2
        // failed.
        await(() -> !progress.isIndeterminate() && progress.getProgress() == 100);
    }
}
