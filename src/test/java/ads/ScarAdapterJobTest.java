/*
 * Runs two Robolectric tests that load an interstitial and a rewarded ad through two SCAR adapter
 * classes, each built with an empty event handler. A load completes only once the main looper is
 * idled. After that, the handler's loaded flag is set and the adapter's loadedAds map holds a
 * loader keyed by the placement from AdRequestInfo.
 */
package ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import ads.scar.ScarAdLoader;
import ads.scar.ScarAdapter;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J17: a Unity SCAR adapter's load reaches the ad stand-in and stores the loaded ad under its placement. */
@RunWith(RobolectricTestRunner.class)
public class ScarAdapterJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void interstitialLoadStoresTheLoadedAd() {
        ScarAdapter adapter = new ScarAdapter(new adapters.ScarEventHandler() {});
        ScarInterstitialAdHandler handler = new ScarInterstitialAdHandler();
        adapter.loadInterstitialAd(app, new AdRequestInfo("video", "unit-1"), handler);
        // The load has not yet run on the main looper, so nothing is stored until the looper is
        // idled below.
        assertTrue(adapter.loadedAds.isEmpty());

        ShadowLooper.idleMainLooper();
        assertTrue(handler.loaded);
        // The map key is the placement ("video"), not the unit id ("unit-1").
        assertTrue(adapter.loadedAds.get("video") instanceof loaders.InterstitialAdLoader);
    }

    @Test
    public void rewardedLoadOfAnotherAdapterVersionStoresTheLoadedAd() {
        ScarAdLoader adapter = new ScarAdLoader(new adapters.ScarEventHandler() {});
        ScarRewardedAdHandler handler = new ScarRewardedAdHandler();
        adapter.loadRewardedAd(app, new AdRequestInfo("rewarded", "unit-2"), handler);

        ShadowLooper.idleMainLooper();
        assertTrue(handler.loaded);
        // assertSame on the class demands exactly RewardedAdLoader, not a subclass of it.
        assertSame(loaders.RewardedAdLoader.class, adapter.loadedAds.get("rewarded").getClass());
    }
}
