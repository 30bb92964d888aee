/*
 * Checks the profile tab and the sheets opened from it, through a real MainActivity against a
 * backend that StandIns starts. openProfile stores a session, starts the app, waits for the sports
 * list to load, and then taps the profile tab and waits for the username to appear. Sheets are
 * looked up among the fragments of the nav host's child manager, and sheet waits until the wanted
 * one has a view. Tests click views, idle the main looper and check texts, toasts, opened links
 * and stored preferences. Teardown destroys the activity, stops the backend and resets the
 * process-wide night mode.
 */
package com.solvonix.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.MainActivity;
import com.solvonix.StandIns;
import com.solvonix.ui.nightmode.NightModeDialog;
import com.solvonix.ui.setting.SettingDialog;
import com.solvonix.ui.subscription.SubsDialog;
import com.solvonix.ui.wallet.WalletsDialog;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** The profile tab and its sheets, opened from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest {

    private StandIns standIns;
    /**
     * Replaced within the settings test, so teardown always destroys the latest activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startBackend() throws Exception {
        standIns = StandIns.start(false);
    }

    @After
    public void stop() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        standIns.stop();
        // AppCompatDelegate keeps the default night mode in static state for the whole process.
        // Without this reset, the night mode test would leak its choice into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void profileShowsTheUserFromTheBackendAndHelpOpensTheHelpLink() throws Exception {
        Fragment profile = openProfile("sara", "sara12345");
        assertEquals("sara", text(profile.requireView(), ViewIds.textUsername));
        assertEquals("sara@example.com", text(profile.requireView(), ViewIds.textEmail));
        assertEquals("12.5", text(profile.requireView(), ViewIds.textBalance));
        // The subscription text combines the plan length with the end date the backend returned.
        assertEquals("1 month until 2099-12-31", text(profile.requireView(), ViewIds.textSubs));

        // The help menu item opens the backend's help page as an external link.
        shadowOf(controller.get()).clickMenuItem(ViewIds.action_help);
        assertEquals(standIns.backend.url() + "help", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void profileShowsTheErrorOfAFailingCall() throws Exception {
        // This token is the one the app starts with.
        startApp("ali", standIns.token("ali", "ali12345", "this-phone"));
        standIns.token("ali", "ali12345", "another-phone"); // takes the session over, so the app's token ends
        click(ViewIds.navigation_profile);
        // The profile call fails with the ended session, and the backend's error text reaches a
        // toast.
        waitUntil(() -> "Your session has ended, log in again".equals(ShadowToast.getTextOfLatestToast()));
        // On failure, the profile's top content stays hidden.
        assertEquals(View.GONE, profile().requireView().findViewById(ViewIds.contentTop).getVisibility());
    }

    @Test
    public void aPlanIsBoughtOnlyWithBalanceAndShowsOnTheProfile() throws Exception {
        Fragment profile = openProfile("ali", "ali12345");
        assertEquals("No subscription", text(profile.requireView(), ViewIds.textSubs));
        click(ViewIds.buttonSubs);
        RecyclerView plans = sheet(SubsDialog.class).requireView().findViewById(ViewIds.recyclerView);
        // The first plan costs more than the user's balance, so the purchase is refused and the
        // subscription flag is never written.
        row(plans, 0).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Not enough balance"));
        assertFalse(StandIns.prefs().getBoolean("HasSubs", false));

        // Raises the balance on the server only. The open plan sheet is then used again without
        // reloading it.
        standIns.backend.giveBalance("ali", 100);
        row(plans, 1).performClick();
        waitUntil(() -> text(profile.requireView(), ViewIds.textSubs).startsWith("3 months until "));
        // After the second plan is bought, the profile reloads and shows the new balance and the
        // subscription flag.
        assertEquals("50.0", text(profile.requireView(), ViewIds.textBalance));
        assertTrue(StandIns.prefs().getBoolean("HasSubs", false));
    }

    @Test
    public void aTappedWalletCopiesItsAddressAndSupportOpensTelegram() throws Exception {
        openProfile("ali", "ali12345");
        click(ViewIds.buttonBalance);
        WalletsDialog wallets = sheet(WalletsDialog.class);
        RecyclerView rows = wallets.requireView().findViewById(ViewIds.recycler);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping a row copies that wallet's address to the clipboard and shows a toast.
        row(rows, 0).performClick();
        assertEquals("TQ5d8kYbq3Cz2mXh7vR9wLp4sN1eA6fGuJ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("کپی شد", ShadowToast.getTextOfLatestToast());
        row(rows, 1).performClick();
        assertEquals("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        wallets.requireView().findViewById(ViewIds.btnSupport).performClick();
        // The support button opens an external link from inside the wallets sheet.
        assertEquals("https://t.me/solvonix_support", shadowOf(controller.get()).getNextStartedActivity().getDataString());

        // A turn of the device rebuilds the tab; the sheet, whose list went with it, closes.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // Checks the activity's own fragment manager after the rebuild, where the sheet must no
        // longer be found.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof WalletsDialog));
    }

    @Test
    public void nightModeIsStoredAndAppliedAtOnce() throws Exception {
        openProfile("ali", "ali12345");
        chooseNightMode(ViewIds.radioNightOn);
        // The stored values match AppCompatDelegate's MODE_NIGHT_YES (2) and MODE_NIGHT_NO (1),
        // and the mode is applied to AppCompatDelegate before the sheet is even closed.
        assertEquals(2, StandIns.prefs().getInt("Mode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        chooseNightMode(ViewIds.radioNightOff);
        assertEquals(1, StandIns.prefs().getInt("Mode", -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void settingsSwitchesAreStoredAndKeepScreenOnTakesEffect() throws Exception {
        openProfile("ali", "ali12345");
        // The screen is kept on by default, before any setting changes.
        assertTrue(keepsScreenOn());
        click(ViewIds.textSetting);
        View sheet = sheet(SettingDialog.class).requireView();
        assertTrue(((CompoundButton) sheet.findViewById(ViewIds.checkBeep)).isChecked());
        assertTrue(StandIns.inBundledFont(sheet.findViewById(ViewIds.checkBeep)));
        // One click on each switch turns it off, and each change is written to preferences right
        // away, before Done.
        sheet.findViewById(ViewIds.checkBeep).performClick();
        sheet.findViewById(ViewIds.checkScreen).performClick();
        assertFalse(StandIns.prefs().getBoolean("SOUND", true));
        assertFalse(StandIns.prefs().getBoolean("SCREEN_LOCK", true));
        assertFalse(keepsScreenOn());
        // Neither switch writes a VIBRATE entry.
        assertFalse(StandIns.prefs().contains("VIBRATE"));
        sheet.findViewById(ViewIds.checkBeep).performClick();
        // A second click turns sound back on and stores true.
        assertTrue(StandIns.prefs().getBoolean("SOUND", false));
        sheet.findViewById(ViewIds.buttonDone).performClick();
        idle();
        // Done dismisses the settings sheet, so it can no longer be found among the nav host's
        // fragments.
        assertNull(sheets(SettingDialog.class));
        controller.pause().stop().destroy();
        // A fresh activity must read the stored SCREEN_LOCK false and leave the flag off.
        // Assigning the new controller lets teardown destroy it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(keepsScreenOn());
    }

    private boolean keepsScreenOn() {
        // Tests the keep-screen-on bit in the window's layout flags.
        return (controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private void chooseNightMode(int choice) throws Exception {
        click(ViewIds.textSetting);
        // The night mode sheet opens from inside the settings sheet, so both are open at the same
        // time.
        sheet(SettingDialog.class).requireView().findViewById(ViewIds.textNightMode).performClick();
        View sheet = sheet(NightModeDialog.class).requireView();
        sheet.findViewById(choice).performClick();
        sheet.findViewById(ViewIds.buttonDone).performClick();
        // Idles so that the night mode sheet's dismissal completes before settings' Done is
        // clicked.
        idle();
        sheet(SettingDialog.class).requireView().findViewById(ViewIds.buttonDone).performClick();
        idle();
    }

    /** Logs the user in at the stand-in, starts the app with that session and opens the profile tab. */
    private Fragment openProfile(String username, String password) throws Exception {
        // Uses the same device name as the session test, so any token for this user issued on
        // another device would take the session over.
        startApp(username, standIns.token(username, password, "this-phone"));
        click(ViewIds.navigation_profile);
        // An empty username means the profile call has not answered yet, so the wait lasts until
        // it has.
        waitUntil(() -> profile() != null && !text(profile().requireView(), ViewIds.textUsername).isEmpty());
        return profile();
    }

    /** Starts the app signed in; it opens on prematch, which loads the config. */
    private void startApp(String username, String token) throws Exception {
        // The session must be committed before setup, because the activity reads it as it starts.
        StandIns.session(username, token).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A non-empty sports list shows that the prematch tab has loaded the config, and the
        // profile tests rely on it.
        waitUntil(() -> {
            RecyclerView sports = controller.get().findViewById(ViewIds.sports_recycler_view);
            return sports != null && sports.getAdapter() != null && sports.getAdapter().getItemCount() > 0;
        });
    }

    private FragmentManager screens() {
        // The nav host's child manager holds both the tab screens and the sheets these tests look
        // for.
        return controller.get().getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment_activity_main)
                .getChildFragmentManager();
    }

    private Fragment profile() {
        return sheets(ProfileFragment.class);
    }

    /**
     * Returns the first fragment of that type or null, without waiting. sheet is the variant that
     * waits.
     */
    private <T extends Fragment> T sheets(Class<T> type) {
        for (Fragment fragment : screens().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private <T extends Fragment> T sheet(Class<T> type) throws Exception {
        // The fragment can exist before its view is created, so the wait also covers the view.
        waitUntil(() -> sheets(type) != null && sheets(type).getView() != null);
        return sheets(type);
    }

    private void click(int id) {
        View view = controller.get().findViewById(id);
        // Falls back to searching inside the profile view when the activity does not find the id.
        // This fallback needs the profile tab to be open.
        if (view == null) {
            view = profile().requireView().findViewById(id);
        }
        view.performClick();
        idle();
    }

    private View row(RecyclerView list, int position) throws Exception {
        // Waits until the list has bound that position, since the rows arrive after a load.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms bound the wait at 10 s, with the looper's clock not made to follow
        // real time.
        assertTrue("Timed out", StandIns.idleUntil(condition, 500, 20, false));
    }
}
