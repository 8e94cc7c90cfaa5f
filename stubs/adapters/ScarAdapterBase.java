// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the base of its versioned
// adapters: the signals collector, the error handler and the loaded ads by placement.
package adapters;

import android.content.Context;

import ads.AdRequestInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdapterBase {
    public Object signalsCollector;
    public final ScarEventHandler errorHandler;
    public final Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    public ScarAdapterBase(ScarEventHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public abstract void loadRewardedAd(Context context, AdRequestInfo request, ScarRewardedAdHandler handler);

    public abstract void loadInterstitialAd(Context context, AdRequestInfo request, ScarInterstitialAdHandler handler);
}
