package ad.preload;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

import com.unity3d.scar.adapter.common.Utils;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adapters.ScarAdapterBase;

import loaders.RewardedAdLoader;

import storage.AdRegistry;

public class ScarAdapter extends ScarAdapterBase {
    public AdRegistry adapterCache = new AdRegistry(6);

    public ScarAdapter(final adapters.ScarEventHandler errorHandler) {
        super(errorHandler);
        // signalsCollector gets the same cache instance the loaders below read from.
        signalsCollector = new signals.SignalsCollector(adapterCache);
    }

    @Override
    public void loadRewardedAd(final Context context, final ads.AdRequestInfo adLoadInfo, final ScarRewardedAdHandler handler) {
        // The cast throws ClassCastException if the cached entry is not a QueryInfo.
        RewardedAdLoader loader = new RewardedAdLoader(context, (QueryInfo) adapterCache.get(adLoadInfo.placementId), adLoadInfo, errorHandler, handler);
        // The load starts inside the task passed to Utils.runOnUiThread, not here.
        Utils.runOnUiThread(new RewardedPreloadTask(this, loader, adLoadInfo));
    }

    @Override
    public void loadInterstitialAd(final Context context, final ads.AdRequestInfo adLoadInfo, final ScarInterstitialAdHandler handler) {
        loaders.InterstitialAdLoader loader = new loaders.InterstitialAdLoader(context, (QueryInfo) adapterCache.get(adLoadInfo.placementId), adLoadInfo, errorHandler, handler);
        Utils.runOnUiThread(new InterstitialPreloadTask(this, loader, adLoadInfo));
    }

}
