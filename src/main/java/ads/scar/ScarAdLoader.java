package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

import com.unity3d.scar.adapter.common.Utils;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adapters.ScarAdapterBase;

import loaders.RewardedAdLoader;

import storage.AdRegistry;

public class ScarAdLoader extends ScarAdapterBase {
    public AdRegistry cache;

    public ScarAdLoader(adapters.ScarEventHandler errorHandler)
    {
        super(errorHandler);
        // The same cache object is kept here and handed to the signals collector, so both see the same entries.
        cache = new AdRegistry(6);
        signalsCollector = new signals.SignalsCollector(cache);
    }

    /**
     * The cache lookup here and the store in the load task both key on request.placementId, so they must
     * stay the same key.
     */
    @Override
    public void loadRewardedAd(final Context context, final ads.AdRequestInfo request, final ScarRewardedAdHandler rewardedAdHandler)
    {
        QueryInfo queryInfo = (QueryInfo) cache.get(request.placementId);
        RewardedAdLoader rewardedAd = new RewardedAdLoader(context,queryInfo,request,errorHandler,rewardedAdHandler);

        // Hands the load to Utils.runOnUiThread rather than starting it in this call.
        Utils.runOnUiThread(new RewardedLoadTask(this, rewardedAd, request));

    }

    @Override
    public void loadInterstitialAd(final Context context, final ads.AdRequestInfo request, final ScarInterstitialAdHandler interstitialAdHandler)
    {
        QueryInfo queryInfo = (QueryInfo) cache.get(request.placementId);
        loaders.InterstitialAdLoader interstitialAd = new loaders.InterstitialAdLoader(context,queryInfo,request,errorHandler,interstitialAdHandler);

        Utils.runOnUiThread(new InterstitialLoadTask(this, interstitialAd, request));

    }
}
