package app.actions;

import com.velmelix.ipencil.drawios.MainActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.util.AnalyticsUtils;
import coreutil.Closeables;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MainActivity activity;

    public UnityLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // Each successful load marks a Unity ad as ready in the static debugEnabled. A failed load
        // leaves that value unchanged.
        AnalyticsUtils.debugEnabled = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
