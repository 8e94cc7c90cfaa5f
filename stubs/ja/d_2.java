// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): one adapter version's
// rewarded ad, the same as loaders.RewardedAdLoader under this version's names.
package ja;

import android.content.Context;

import adapters.ScarEventHandler;
import ads.AdLoadListener;
import ads.AdRequestInfo;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class d_2 extends loaders.RewardedAdLoader {
    public d_2(Context context, QueryInfo queryInfo, AdRequestInfo request, ScarEventHandler errorHandler,
            ScarRewardedAdHandler handler) {
        super(context, queryInfo, request, errorHandler, handler);
    }

    public void b(AdLoadListener listener) {
        loadAd(listener);
    }
}
