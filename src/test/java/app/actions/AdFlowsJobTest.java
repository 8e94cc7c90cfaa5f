/*
 * Drives MainActivity under Robolectric through its ad flows: the interstitial loaded at start,
 * the exit screen opened by a back press, the exit and keep-drawing buttons, the loading dialog's
 * own timeout, the path taken when the saved loadAdmob preference is false, and start-up with
 * every network disconnected. The AnalyticsUtils flags are static and shared across tests, so each
 * test starts with both cleared and the network type names filled in. Looper time is advanced by
 * duration, so the 500, 110 and 3000 millisecond steps are looper time, not real time.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import androidx.navigation.fragment.NavHostFragment;

import app.config.ConfigExtensions;
import app.constants.StringConstants;
import app.util.AnalyticsUtils;

import com.velmelix.ipencil.drawios.MainActivity;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.ExitFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** J11: the ad flows through the Google Mobile Ads and Unity Ads stand-ins, with a network. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clearFlagsAndNameTheNetworks() {
        // Both flags outlive a test; clearing them keeps a true left by an earlier test from
        // satisfying a later assert.
        AnalyticsUtils.debugEnabled = false;
        AnalyticsUtils.loggingEnabled = false;
        // as on a device (Robolectric leaves the names out): a connected MOBILE and a WIFI network
        for (NetworkInfo info : networks()) {
            // mTypeName is a private NetworkInfo field, so it is set by reflection; any type other
            // than WIFI is named MOBILE.
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /**
     * Used both to name the networks in setup and to mark them disconnected in the last test.
     */
    private NetworkInfo[] networks() {
        return ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start, post-create, resume and visible, so it
        // is fully shown before a flow begins.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** AdMob starts on a background thread; waits for the interstitial it loads. */
    private static void awaitInterstitial(MainActivity activity) throws InterruptedException {
        // Polls up to 500 rounds of 10 ms, about 5 seconds of real time, idling the main looper
        // each round so results posted back from the background thread are delivered.
        for (int i = 0; i < 500 && activity.interstitialAd == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(activity.interstitialAd);
    }

    private static ExitFragment openExitScreen(MainActivity activity) {
        // The back press is what opens the exit screen; idling lets the navigation take effect
        // before the fragment is looked up.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the current destination; the cast fails if
        // any screen but ExitFragment is shown.
        return (ExitFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void exitShowsTheLoadingDialogThenTheInterstitialThenFinishes() throws InterruptedException {
        MainActivity activity = start();
        awaitInterstitial(activity);
        // isReady is checked here with the interstitial loaded and again after it has been shown,
        // where it must be false.
        assertTrue(ConfigExtensions.getConfig(activity).isReady());
        ExitFragment exit = openExitScreen(activity);
        // the banner of the ad area has loaded into it
        assertEquals(exit.adView, ((LinearLayout) exit.requireView().findViewById(R.id.layoutAds)).getChildAt(0));

        exit.requireView().findViewById(R.id.btnExit).performClick();
        // The click only opens the loading dialog; the ad waits for looper time to pass.
        assertTrue(activity.adHelper.getDialog().isShowing());
        // After 500 ms the interstitial has been shown and dismissed, but finishing waits for a
        // further delay.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // the interstitial was shown and dismissed; showing it closed the dialog
        assertNull(activity.interstitialAd);
        assertFalse(activity.adHelper.getDialog().isShowing());
        assertFalse(ConfigExtensions.getConfig(activity).isReady());
        assertFalse(activity.isFinishing());
        // The extra 110 ms of looper time covers that delay, after which the activity is
        // finishing.
        ShadowLooper.idleMainLooper(110, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keepDrawingShowsTheInterstitialThenGoesBack() throws InterruptedException {
        MainActivity activity = start();
        awaitInterstitial(activity);
        ExitFragment exit = openExitScreen(activity);
        exit.requireView().findViewById(R.id.btnKeepDrawing).performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(activity.interstitialAd);
        ShadowLooper.idleMainLooper(110, TimeUnit.MILLISECONDS);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Keep drawing ends on the home destination instead of finishing the activity.
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theLoadingDialogClosesItselfAfterThreeSeconds() {
        MainActivity activity = start();
        activity.adHelper.showProgress(activity, "Loading ad…");
        // 2999 ms keeps the dialog up and one more ms closes it, pinning the timeout at exactly
        // 3000 ms.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertTrue(activity.adHelper.getDialog().isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(activity.adHelper.getDialog().isShowing());
    }

    @Test
    public void unityAdBeforeExitThenShowAdThenCallbackExits() {
        // commit() writes synchronously, so the false value is stored before the activity starts
        // and takes the Unity path.
        ConfigExtensions.getConfig(app).prefs.edit().putBoolean(StringConstants.INSTANCE.getLoadAdmobName(), false).commit();
        MainActivity activity = start();
        ShadowLooper.idleMainLooper();
        // Unity initialized, then loaded: its ad is ready
        assertTrue(AnalyticsUtils.debugEnabled);
        ExitFragment exit = openExitScreen(activity);
        exit.requireView().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.adHelper.getDialog().isShowing());
        // One 500 ms step covers the show, the dialog closing and the exit callback; unlike the
        // interstitial path, no extra wait precedes finishing.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // shown: the dialog closed, the flag cleared, and the callback left the app
        assertFalse(activity.adHelper.getDialog().isShowing());
        assertFalse(AnalyticsUtils.debugEnabled);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAConnectedNetworkNoAdIsLoaded() throws InterruptedException {
        // Every network is marked disconnected before the activity starts, so it finds no
        // connection at launch.
        for (NetworkInfo info : networks()) {
            Shadows.shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        MainActivity activity = start();
        // A real 200 ms sleep gives background start-up work time to act before the looper is
        // drained, so the nulls below mean nothing loaded, not that loading was still pending.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(activity.interstitialAd);
        assertFalse(AnalyticsUtils.loggingEnabled);
    }
}
