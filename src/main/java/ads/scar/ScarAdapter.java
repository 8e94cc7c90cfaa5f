package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;

import com.unity3d.scar.adapter.common.Utils;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adapters.ScarAdapterBase;
import adapters.ScarEventHandler;

import ads.AdRequestInfo;

import loaders.InterstitialAdLoader;
import loaders.RewardedAdLoader;

import signals.SignalsCollector;

import storage.AdRegistry;

public class ScarAdapter extends ScarAdapterBase {

    public AdRegistry registry;

    public ScarAdapter(ScarEventHandler scarEventHandler) {
        super(scarEventHandler);
        // The same registry instance goes to the signals collector, so both work on one shared
        // store.
        registry = new AdRegistry(6);
        signalsCollector = new SignalsCollector(registry);
    }

    @Override
    public void loadRewardedAd(Context context, AdRequestInfo request, ScarRewardedAdHandler listener) {
        // The value stored for this placement is cast to QueryInfo; any other stored type
        // throws ClassCastException here.
        QueryInfo queryInfo = (QueryInfo) registry.get(request.placementId);
        RewardedAdLoader loader = new RewardedAdLoader(context, queryInfo, request, errorHandler, listener);
        // The loader reaches loadedAds only from the task's success callback, not when this method
        // returns.
        Utils.runOnUiThread(new RewardedCacheTask(this, loader, request));
    }

    @Override
    public void loadInterstitialAd(Context context, AdRequestInfo request, ScarInterstitialAdHandler listener) {
        // The value stored for this placement is cast to QueryInfo; any other stored type
        // throws ClassCastException here.
        QueryInfo queryInfo = (QueryInfo) registry.get(request.placementId);
        InterstitialAdLoader loader = new InterstitialAdLoader(context, queryInfo, request, errorHandler, listener);
        Utils.runOnUiThread(new InterstitialCacheTask(this, loader, request));
    }
}
