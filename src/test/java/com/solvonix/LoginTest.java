/*
 * Robolectric tests of the login, register and force-login flows. Each test starts a fresh backend
 * on 8580 and a MainActivity, which opens on login because no token is stored. Helpers type into
 * fields, tap and idle the main looper, and read the current destination; await polls for up to
 * five seconds for the server's answer to appear. Results are checked through the destination,
 * field errors, the latest toast, dialogs and the prefs the app writes.
 */
package com.solvonix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.ui.login.ForceLoginDialog;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** Issue 4: log in, register and force login, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandIns standIns;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        standIns = StandIns.start(false);
        // The activity is built only after the server is up, so any request it makes at start
        // reaches the backend.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() throws Exception {
        controller.close();
        standIns.stop();
    }

    /**
     * Sets the text directly, without keystrokes; TextWatchers on the field still see the change.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private CharSequence error(int layoutId) {
        // Returns null when the layout shows no error, which the tests assert once a field has
        // been corrected.
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted, such as navigation, before the test reads the screen.
        ShadowLooper.idleMainLooper();
    }

    private void logIn(String username, String password) {
        type(ViewIds.editTextUsername, username);
        type(ViewIds.editTextPassword, password);
        tap(ViewIds.buttonLogin);
    }

    private int destination() {
        return Navigation.findNavController(activity, ViewIds.nav_host_fragment_activity_main).getCurrentDestination().getId();
    }

    /** Lets the server answer and the main thread show it, for at most five seconds. */
    private static void await(BooleanSupplier shown) throws InterruptedException {
        // 500 tries of 10 ms give the five seconds; the clock is not moved, so only work that is
        // already due runs on each idle.
        assertTrue(StandIns.idleUntil(shown, 500, 10, false));
    }

    @Test
    public void aKnownUserLogsInAndLandsOnPrematch() throws Exception {
        logIn("sara", "sara12345");
        await(() -> destination() == ViewIds.navigation_prematch);
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        // A successful login stores the user id, a non-empty token and the HasSubs flag, which is
        // true for this user.
        assertEquals("sara", StandIns.prefs().getString("USER_ID", null));
        assertFalse(StandIns.prefs().getString("TOKEN", "").isEmpty());
        assertTrue(StandIns.prefs().getBoolean("HasSubs", false));
    }

    @Test
    public void anEmptyFieldShowsOnItAndAWrongPasswordShowsTheServersMessage() throws Exception {
        // An empty username is caught before any request is sent: only its field shows an error,
        // and the password field shows none.
        logIn("", "ali12345");
        assertEquals("Enter the username", error(ViewIds.textUsernameLayout));
        assertNull(error(ViewIds.textPasswordLayout));
        // With both fields filled, the username error clears and the server's rejection arrives as
        // a toast; no token is stored and the screen stays on login.
        logIn("ali", "wrong");
        assertNull(error(ViewIds.textUsernameLayout));
        await(() -> "Wrong username or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ViewIds.navigation_login, destination());
        assertNull(StandIns.prefs().getString("TOKEN", null));
    }

    @Test
    public void aNewUserRegistersThenLogsInWithTheFilledInFields() throws Exception {
        // The register button on the login screen opens the register screen.
        tap(ViewIds.buttonRegister);
        assertEquals(ViewIds.navigation_register, destination());
        type(ViewIds.editTextUsername, "nima");
        type(ViewIds.editTextName, "Nima");
        type(ViewIds.editTextLastName, "Sadeghi");
        type(ViewIds.editTextEmail, "nima@example.com");
        type(ViewIds.editTextPassword, "nima12345");
        type(ViewIds.editTextRepeatPassword, "nima12345");
        // Registering returns to login with the new username and password already filled in, so a
        // single tap on login then signs in.
        tap(ViewIds.buttonRegister);
        await(() -> destination() == ViewIds.navigation_login);
        assertEquals("Registered", ShadowToast.getTextOfLatestToast());
        assertEquals("nima", text(ViewIds.editTextUsername));
        assertEquals("nima12345", text(ViewIds.editTextPassword));
        tap(ViewIds.buttonLogin);
        await(() -> destination() == ViewIds.navigation_prematch);
    }

    @Test
    public void registerShowsAnEmptyFieldADifferingRepeatAndATakenUsername() throws Exception {
        tap(ViewIds.buttonRegister);
        // The name field is left empty on purpose.
        type(ViewIds.editTextUsername, "ali");
        type(ViewIds.editTextLastName, "Rezaei");
        type(ViewIds.editTextEmail, "ali2@example.com");
        type(ViewIds.editTextPassword, "secret12");
        type(ViewIds.editTextRepeatPassword, "secret13");
        tap(ViewIds.buttonRegister);
        // After the first tap only the empty name is checked; the differing repeat is checked once
        // the name is filled in.
        assertEquals("This field is required", error(ViewIds.textNameLayout));
        type(ViewIds.editTextName, "Ali");
        tap(ViewIds.buttonRegister);
        assertNull(error(ViewIds.textNameLayout));
        assertEquals("The passwords differ", error(ViewIds.textRepeatPasswordLayout));
        // With every field valid the request is sent, the backend's taken-username message arrives
        // as a toast, and the screen stays on register.
        type(ViewIds.editTextRepeatPassword, "secret12");
        tap(ViewIds.buttonRegister);
        await(() -> "Username ali is already taken".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ViewIds.navigation_register, destination());
    }

    @Test
    public void anAccountInUseElsewhereAsksFirstNoKeepsLoginYesTakesItOver() throws Exception {
        // This user's login is answered with the question about a session in use elsewhere.
        logIn("reza", "reza12345");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals("This account is in use on another device. Log in here and end the session there?",
                ((TextView) asked.findViewById(ViewIds.textMessage)).getText().toString());
        // No closes the question, keeps the login screen and stores no token.
        asked.findViewById(ViewIds.buttonNo).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(asked.isShowing());
        assertEquals(ViewIds.navigation_login, destination());
        assertNull(StandIns.prefs().getString("TOKEN", null));

        // A second login asks again, as a new dialog distinct from the first one.
        tap(ViewIds.buttonLogin);
        await(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing());
        // A turn of the device rebuilds the screen; the question, whose answer went with it, is asked again.
        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        // After the recreate no ForceLoginDialog fragment remains, so the question is not restored
        // and has to come from a new login.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ForceLoginDialog));
        tap(ViewIds.buttonLogin);
        // The wait checks isShowing, because the latest dialog may still be the one left over from
        // before the recreate.
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        // Yes takes the session over: the app lands on prematch, the dialog closes and a token is
        // stored.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.buttonYes).performClick();
        await(() -> destination() == ViewIds.navigation_prematch);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(StandIns.prefs().getString("TOKEN", "").isEmpty());
    }
}
