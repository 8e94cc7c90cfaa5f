// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): one adapter version's
// interstitial ad, the same as loaders.InterstitialAdLoader under this version's names.
package ma;

import android.content.Context;

import adapters.ScarEventHandler;
import ads.AdLoadListener;
import ads.AdRequestInfo;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class b_2 extends loaders.InterstitialAdLoader {
    public b_2(Context context, QueryInfo queryInfo, AdRequestInfo request, ScarEventHandler errorHandler,
            ScarInterstitialAdHandler handler) {
        super(context, queryInfo, request, errorHandler, handler);
    }

    public void b(AdLoadListener listener) {
        loadAd(listener);
    }
}
