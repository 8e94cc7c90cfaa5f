/*
 * Each test starts MainActivity through start and then reads back what it wrote to the config's
 * shared preferences. Before each start, theme_mode is set, and the text, background and accent
 * colours are checked along with AnalyticsUtils.measurementEnabled, which must follow the dark
 * case. The firebase.remoteconfig.source system property names the properties file the fetch
 * reads, and clearSource removes it after every test. The "event" extra decides whether an update
 * dialog shows.
 */
package com.velmelix.ipencil.drawios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import app.config.ConfigExtensions;
import app.util.AnalyticsUtils;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

/** J2: MainActivity starts the app's main screen, fetches Remote Config, sets the theme colours and reads the event extra. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {

    @After
    public void clearSource() {
        // A system property is global to the JVM, so without this a later test would still fetch
        // from the previous test's file.
        System.clearProperty("firebase.remoteconfig.source");
    }

    private static SharedPreferences prefs() {
        // Every assertion here reads this prefs object, the one the activity writes to.
        return ConfigExtensions.getConfig(RuntimeEnvironment.getApplication()).prefs;
    }

    private static MainActivity start(Intent intent) {
        // setup runs create, start, resume and visible, so the fetch and the theme code in the
        // activity have already run when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void assertColours(boolean dark) {
        assertEquals(dark, AnalyticsUtils.measurementEnabled);
        // getInt defaults to 0, which matches none of the expected colours, so a missing key fails
        // the check.
        assertEquals(dark ? Color.WHITE : Color.BLACK, prefs().getInt("text_color", 0));
        assertEquals(dark ? Color.parseColor("#1c1c1e") : Color.WHITE, prefs().getInt("background_color", 0));
        // The accent colour is the same in both themes.
        assertEquals(Color.parseColor("#007AFF"), prefs().getInt("primary_color_2", 0));
    }

    @Test
    public void startsOnTheDrawingScreenWithTheThemeModesColours() {
        // commit writes synchronously, so the mode is stored before the activity reads it.
        prefs().edit().putInt("theme_mode", 0).commit();
        MainActivity activity = start(null);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof com.velmelix.ipencil.drawios.ui.HomeFragment);
        // Mode 0 must give the dark colours (white text on #1c1c1e); mode 1 below must give black
        // on white.
        assertColours(true);

        prefs().edit().putInt("theme_mode", 1).commit();
        start(null);
        assertColours(false);

        prefs().edit().putInt("theme_mode", 2).commit();
        start(null);
        // Mode 2 follows the clock: hours 0–5 and 18–23 count as dark. For example, hour 17 fails
        // hour > 17 and gives the light colours, while hour 18 gives the dark ones.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertColours(hour < 6 || hour > 17);
    }

    @Test
    public void theFetchedRemoteValueIsInPlaceAfterTheFetch() throws Exception {
        start(null);
        // The message names the rule: with no source set, the fetch writes no loadAdmob key.
        assertFalse("no source by default, so no remote value", prefs().contains("loadAdmob"));

        File source = File.createTempFile("remote-config", ".properties");
        source.deleteOnExit();
        Files.write(source.toPath(), "loadAdmob=false\n".getBytes());
        System.setProperty("firebase.remoteconfig.source", source.getPath());
        // Each start fetches again, so this start stores the false from the file.
        start(null);
        assertFalse(prefs().getBoolean("loadAdmob", true));

        // Rewriting the same file and starting once more shows that each fetch rereads the source
        // and does not keep the earlier value.
        Files.write(source.toPath(), "loadAdmob=true\n".getBytes());
        start(null);
        assertTrue(prefs().getBoolean("loadAdmob", false));
    }

    @Test
    public void anUnreadableSourceFailsTheFetchAndLeavesTheValueAlone() {
        System.setProperty("firebase.remoteconfig.source", "/nonexistent/remote-config.properties");
        start(null);
        // A source that cannot be opened fails the fetch, and nothing is written.
        assertFalse(prefs().contains("loadAdmob"));
    }

    @Test
    public void theUpdateEventAsksAndYesOpensTheStorePage() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("event", "update"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog dismisses through a handler message, so the looper must run before isShowing
        // turns false.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void anOtherEventOpensNoDialog() {
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("event", "other"));
        // Robolectric resets shown dialogs between tests, so null here means this start showed
        // none for an event other than "update".
        assertNull(ShadowDialog.getLatestDialog());
    }
}
