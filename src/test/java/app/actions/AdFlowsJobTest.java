package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;

import androidx.navigation.fragment.NavHostFragment;

import app.config.ConfigExtensions;
import app.constants3.StringConstants;
import app.util.AnalyticsUtils;

import com.velmelix.ipencil.drawios.MainActivity;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.ExitFragment;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** J11: the ad flows through the Google Mobile Ads and Unity Ads stand-ins, with a network. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowsJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clearFlags() {
        AnalyticsUtils.debugEnabled = false;
        AnalyticsUtils.loggingEnabled = false;
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** AdMob starts on a background thread; waits for the interstitial it loads. */
    private static void awaitInterstitial(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 500 && activity.interstitialAd == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void exitShowsTheLoadingDialogThenTheInterstitialThenFinishes() throws InterruptedException {
        MainActivity activity = start();
        awaitInterstitial(activity);
        assertTrue(ConfigExtensions.getConfig(activity).isReady());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ExitFragment exit = (ExitFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // the banner of the ad area has loaded into it
        assertEquals(exit.adView, ((LinearLayout) exit.requireView().findViewById(R.id.layoutAds)).getChildAt(0));

        exit.requireView().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.adHelper.getDialog().isShowing());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // the interstitial was shown and dismissed; showing it closed the dialog
        assertNull(activity.interstitialAd);
        assertFalse(activity.adHelper.getDialog().isShowing());
        assertFalse(ConfigExtensions.getConfig(activity).isReady());
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(110, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLoadingDialogClosesItselfAfterThreeSeconds() {
        MainActivity activity = start();
        activity.adHelper.showProgress(activity, "Loading ad…");
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertTrue(activity.adHelper.getDialog().isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(activity.adHelper.getDialog().isShowing());
    }

    @Test
    public void unityAdShownThroughShowAdThenCallbackRunsTheCallback() {
        ConfigExtensions.getConfig(app).prefs.edit().putBoolean(StringConstants.INSTANCE.getLoadAdmobName(), false).commit();
        MainActivity activity = start();
        ShadowLooper.idleMainLooper();
        // initialized, then loaded: the Unity ad is ready
        assertTrue(AnalyticsUtils.debugEnabled);
        boolean[] ran = {false};
        activity.showAdThenCallback(() -> {
            ran[0] = true;
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertTrue(ran[0]);
        assertFalse(AnalyticsUtils.debugEnabled);
        assertNull(activity.interstitialAd);
    }

    @Test
    public void withoutANetworkNoAdIsLoaded() throws InterruptedException {
        Shadows.shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        MainActivity activity = start();
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(activity.interstitialAd);
        assertFalse(AnalyticsUtils.loggingEnabled);
    }
}
