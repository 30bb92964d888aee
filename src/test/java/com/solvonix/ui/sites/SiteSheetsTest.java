/*
 * Checks the four setting sheets: site choice, site links, minimum percent and stakes. Each is
 * shown on a real MainActivity, its controls are set, Done is tapped, and the test checks what was
 * written to preferences and what the sheet shows when opened again. A fixed config with two
 * choices for each site is stored before the activity starts, so the site selector has entries and
 * defaults. The site selection test also reads back through the SiteSelectionStore taken from the
 * Hilt component, to show that the app itself sees the stored choice.
 */
package com.solvonix.ui.sites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.slider.Slider;
import com.solvonix.MainActivity;
import com.solvonix.StandIns;
import com.solvonix.ui.betstack.BetStackDialog;
import com.solvonix.ui.minimum.MinimumDialog;
import com.solvonix.ui.sitelink.SiteLinkDialog;
import com.solvonix.ui.siteselector.SiteSelectorDialog;

import dagger.hilt.internal.GeneratedComponentManager;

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

import unnamed.ComponentData;
import unnamed.SiteSelectionStore;
import unnamed.ViewIds;

/** The site sheets: each stores its choices, which the app then reads back. */
@RunWith(RobolectricTestRunner.class)
public class SiteSheetsTest {

    /**
     * Two choices per site, with ids 1 and 2 for site 1 and ids 11 and 12 for site 2, and the
     * first of each as the default.
     */
    private static final String CONFIG = "{\"sites1\":[{\"id\":1,\"name\":\"Site One\"},{\"id\":2,\"name\":\"Site One Mirror\"}],"
            + "\"sites2\":[{\"id\":11,\"name\":\"Site Two\"},{\"id\":12,\"name\":\"Site Two Mirror\"}],"
            + "\"site1Default\":{\"id\":1,\"name\":\"Site One\"},\"site2Default\":{\"id\":11,\"name\":\"Site Two\"},"
            + "\"site1LogoUrl\":\"http://127.0.0.1:8580/img/site1/{ID}.png\",\"site2LogoUrl\":\"http://127.0.0.1:8580/img/site2/{ID}.png\"}";

    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the activity built next already sees the config.
        StandIns.prefs().edit().putString("CONFIG", CONFIG).apply();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    @Test
    public void chosenSitesAreStoredAndShownAgain() {
        // The store is read before and after the sheet, and it reports the default id 1 while
        // nothing is stored yet.
        SiteSelectionStore store = (SiteSelectionStore) component().siteSelectionStore.get();
        assertEquals(1, store.getSite1().getId());
        SiteSelectorDialog dialog = show(new SiteSelectorDialog());
        Spinner site1 = dialog.requireView().findViewById(ViewIds.spinnerSite1);
        Spinner site2 = dialog.requireView().findViewById(ViewIds.spinnerSite2);
        // The spinner's item id is the site id, so the default selection reads 11.
        assertEquals(11, site2.getSelectedItemId());
        // Index 1 selects the second choice of each site, which has id 2 and id 12.
        site1.setSelection(1);
        site2.setSelection(1);
        done(dialog);

        // The same store object reports the new choice without being fetched again.
        assertEquals(2, store.getSite1().getId());
        assertEquals(12, store.getSite2().getId());
        // The choice is stored as JSON that includes the site's name.
        assertTrue(StandIns.prefs().getString("SITE_1_KEY", "").contains("Site One Mirror"));
        SiteSelectorDialog again = show(new SiteSelectorDialog());
        assertEquals(2, ((Spinner) again.requireView().findViewById(ViewIds.spinnerSite1)).getSelectedItemId());
        assertEquals(12, ((Spinner) again.requireView().findViewById(ViewIds.spinnerSite2)).getSelectedItemId());
    }

    @Test
    public void siteLinksAreStoredAndShownAgain() {
        SiteLinkDialog dialog = show(new SiteLinkDialog());
        // The site 2 box starts checked.
        assertTrue(((CheckBox) dialog.requireView().findViewById(ViewIds.checkSite2)).isChecked());
        ((EditText) dialog.requireView().findViewById(ViewIds.editTextSite1)).setText("https://one.example");
        ((EditText) dialog.requireView().findViewById(ViewIds.editTextSite2)).setText("https://two.example");
        ((CheckBox) dialog.requireView().findViewById(ViewIds.checkSite2)).setChecked(false);
        done(dialog);

        assertEquals("https://two.example", StandIns.prefs().getString("SITE_LINK_2_KEY", null));
        SiteLinkDialog again = show(new SiteLinkDialog());
        assertEquals("https://one.example", text(again, ViewIds.editTextSite1));
        assertEquals("https://two.example", text(again, ViewIds.editTextSite2));
        assertFalse(((CheckBox) again.requireView().findViewById(ViewIds.checkSite2)).isChecked());
    }

    @Test
    public void minimumFollowsTheSliderAndIsStored() {
        MinimumDialog dialog = show(new MinimumDialog());
        ((Slider) dialog.requireView().findViewById(ViewIds.slider)).setValue(7);
        ShadowLooper.idleMainLooper();
        assertEquals("7%", text(dialog, ViewIds.textValue));
        done(dialog);

        // The float value 7 on the slider is stored as the integer 7.
        assertEquals(7, StandIns.prefs().getInt("MINIMUM_KEY", 0));
        MinimumDialog again = show(new MinimumDialog());
        assertEquals(7f, ((Slider) again.requireView().findViewById(ViewIds.slider)).getValue(), 0f);
        assertEquals("7%", text(again, ViewIds.textValue));
    }

    @Test
    public void stakesAreStoredAndABadStakeKeepsTheStoredOnes() {
        BetStackDialog dialog = show(new BetStackDialog());
        // With nothing stored yet, the stake shows 100.
        assertEquals("100", text(dialog, ViewIds.edittextSite1));
        ((EditText) dialog.requireView().findViewById(ViewIds.edittextSite1)).setText("250");
        ((EditText) dialog.requireView().findViewById(ViewIds.edittextSite2)).setText("400");
        done(dialog);
        // Done with valid digits saves the stakes and dismisses the sheet.
        assertFalse(dialog.isAdded());

        BetStackDialog again = show(new BetStackDialog());
        assertEquals("250", text(again, ViewIds.edittextSite1));
        assertEquals("400", text(again, ViewIds.edittextSite2));
        ((EditText) again.requireView().findViewById(ViewIds.edittextSite1)).setText("3x");
        ((EditText) again.requireView().findViewById(ViewIds.edittextSite2)).setText("");
        // Both "3x" and an empty field are rejected. The toast appears, the sheet stays open, and
        // the stored 250 and 400 are unchanged.
        done(again);
        assertEquals("Enter digits only", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isAdded());
        assertEquals(250, StandIns.prefs().getInt("SITE_STACK_1_KEY", 0));
        assertEquals(400, StandIns.prefs().getInt("SITE_STACK_2_KEY", 0));
    }

    private <T extends DialogFragment> T show(T dialog) {
        // The tag is empty, and no test looks the sheet up by tag.
        dialog.show(controller.get().getSupportFragmentManager(), "");
        // Idles so the show transaction commits and the view exists before requireView is called.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static void done(DialogFragment dialog) {
        dialog.requireView().findViewById(ViewIds.buttonDone).performClick();
        // Idles so the saving and the dismissal run before the test checks preferences or isAdded.
        ShadowLooper.idleMainLooper();
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private static ComponentData component() {
        // Under Hilt, the test application is a GeneratedComponentManager, and its component is
        // cast to ComponentData to reach the store's provider.
        return (ComponentData) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }
}
