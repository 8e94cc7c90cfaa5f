// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the adapters' base under the
// obfuscated name two adapter copies use: a is the signals collector, b the loaded ads (the same map as
// loadedAds), d the error handler, and a/b load a rewarded/interstitial ad.
package ea;

import android.content.Context;

import adapters.ScarAdapterBase;
import ads.AdRequestInfo;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;

public abstract class h_2 extends ScarAdapterBase {
    public Object a;
    public final Map<String, Object> b = loadedAds;
    public final c_2 d;

    public h_2(c_2 errorHandler) {
        super(errorHandler);
        d = errorHandler;
    }

    public abstract void a(Context context, ga.c_2 request, ScarRewardedAdHandler handler);

    public abstract void b(Context context, ga.c_2 request, ScarInterstitialAdHandler handler);

    @Override
    public void loadRewardedAd(Context context, AdRequestInfo request, ScarRewardedAdHandler handler) {
        a(context, (ga.c_2) request, handler);
    }

    @Override
    public void loadInterstitialAd(Context context, AdRequestInfo request, ScarInterstitialAdHandler handler) {
        b(context, (ga.c_2) request, handler);
    }
}
