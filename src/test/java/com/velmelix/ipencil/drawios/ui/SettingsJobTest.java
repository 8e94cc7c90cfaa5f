/*
 * Every test starts on the drawing screen, opens the menu dialog with a raw touch on the menu view
 * and picks the settings row. The set-up asserts that SettingFragment is then the primary screen.
 * Tests click one row each and check the intents it starts, its toasts, its dialogs and the
 * navigation destination. started() pops intents one at a time, so a null means nothing further
 * was launched. Fixed looper advances stand in for the delays the screens wait on.
 */
package com.velmelix.ipencil.drawios.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.config.ConfigExtensions;
import app.util.AnalyticsUtils;

import com.velmelix.ipencil.drawios.MainActivity;
import com.velmelix.ipencil.drawios.iphonedraw.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** J9: the settings screen, reached from the drawing screen, row by row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private MainActivity activity;
    private NavHostFragment host;

    @Before
    public void openSettingsFromTheDrawingScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Confirms the start destination before navigating away from it.
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        // Advancing 600 ms lets main-thread work delayed after start-up run before the menu is
        // touched.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        View menu = activity.findViewById(R.id.menu);
        long now = SystemClock.uptimeMillis();
        // The menu is driven by down and up events at (1, 1) rather than performClick, the same
        // way HomeScreen.tap does.
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        click(ShadowDialog.getLatestDialog(), R.id.rlSetting);
        assertTrue(screen() instanceof SettingFragment);
    }

    /**
     * Read on every call, so after navigation it returns the new primary fragment.
     */
    private Fragment screen() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Clicks a view in whichever screen is current, then drains the looper.
     */
    private void click(int id) {
        screen().requireView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Dialog clicks idle for 300 ms so work they post with a delay has run before the next
        // check.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * Each call removes the next started intent; it returns null when none is left.
     */
    private Intent started() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails unless the latest dialog is showing and its message contains the text; the dialog is
     * returned so a button can be pressed.
     */
    private static AlertDialog confirmation(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains(text));
        return dialog;
    }

    @Test
    public void removeAdsShowsThePriceAndEndsNotPurchased() {
        click(R.id.iap_click);
        // The confirmation shows "Price: " followed by AnalyticsUtils.configSpec.
        AlertDialog dialog = confirmation("Price: " + AnalyticsUtils.configSpec);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Confirming starts no activity, and the config still reports the free version.
        assertNull(started());
        assertTrue(ConfigExtensions.getConfig(activity).isFreeVersion());
    }

    @Test
    public void removeAdsOfflineSaysNoInternet() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the row shows a toast instead of the price dialog.
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        click(R.id.iap_click);
        assertEquals("No internet,try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateWithFiveStarsOpensTheStorePage() {
        click(R.id.tvRate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing yes before picking a star gives the no_star toast and leaves the dialog open.
        click(dialog, R.id.btn_yes_dl);
        assertEquals(activity.getString(R.string.no_star), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Five stars followed by yes opens the market page for this package and closes the dialog.
        click(dialog, R.id.five_star_dl);
        click(dialog, R.id.btn_yes_dl);
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals(activity.getString(R.string.rate_5start), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateWithThreeStarsOpensAFeedbackMailAndNoCloses() {
        click(R.id.tvRate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Three stars followed by yes sends a feedback mail instead of opening the store.
        click(dialog, R.id.three_star_dl);
        click(dialog, R.id.btn_yes_dl);
        Intent mail = started();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // The mailto: data sits on the selector, while the main intent stays SEND_MULTIPLE.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback iPencil v"));
        assertFalse(dialog.isShowing());

        // A second rate dialog is opened to check that no closes it without starting anything.
        click(R.id.tvRate);
        Dialog again = ShadowDialog.getLatestDialog();
        click(again, R.id.btn_no_dl);
        assertFalse(again.isShowing());
        assertNull(started());
    }

    @Test
    public void shareStartsAChooserWithTheStoreLink() {
        click(R.id.tvShareApp);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped inside the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void feedbackStartsAMail() {
        click(R.id.tvFeedback);
        Intent mail = started();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        // Checks only the first recipient and the exact subject, including its version suffix.
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback iPencil v1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void policyShowsItsText() {
        click(R.id.tvPolicy);
        // The policy row navigates to policyFragment, and its text view shows the policy_text
        // string.
        assertEquals(R.id.policyFragment, host.getNavController().getCurrentDestination().getId());
        TextView text = screen().requireView().findViewById(R.id.tvPolicyText);
        assertEquals(activity.getString(R.string.policy_text), text.getText().toString());
    }

    @Test
    public void moreAppsAsksThenOpensTheLink() {
        click(R.id.tvMoreApps);
        // Nothing starts until the confirmation is accepted.
        assertNull(started());
        confirmation("Open Google Play to download app?")
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent link = started();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://apps.example/more-apps", link.getDataString());
    }

    @Test
    public void backAfterTheDueAdReturnsToTheDrawingScreen() {
        // Marking an ad as ready delays the return: right after the click the screen is still
        // settings, and after 700 ms it is the drawing screen.
        ConfigExtensions.getConfig(activity).setReady(true);
        click(R.id.tvSettingBack);
        assertEquals(R.id.settingFragment, host.getNavController().getCurrentDestination().getId());
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
    }
}
