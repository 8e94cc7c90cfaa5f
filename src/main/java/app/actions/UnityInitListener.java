/*
 * Listens for Unity Ads initialization. On success it requests a load of
 * AdShowAction.PLACEMENT_ID, reported to UnityLoadListener, and then runs PostInitTask. On failure
 * neither the load nor PostInitTask runs.
 */
package app.actions;

import com.velmelix.ipencil.drawios.MainActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import actions.AdShowAction;

import startup.PostInitTask;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final MainActivity activity;

    public UnityInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        UnityAds.load(AdShowAction.PLACEMENT_ID, new UnityLoadListener(activity));
        PostInitTask.run();
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
