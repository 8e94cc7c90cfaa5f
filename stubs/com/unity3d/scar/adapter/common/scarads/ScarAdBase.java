// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): one ad of a versioned adapter.
// No network: an interstitial loads a blank AdMob ad through the Google Mobile Ads stand-in, a rewarded ad
// completes with a blank ad of its own; either way the handler and the listener hear that it loaded.
package com.unity3d.scar.adapter.common.scarads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adapters.ScarEventHandler;
import ads.AdLoadListener;
import ads.AdRequestInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarAdHandlerBase;

public abstract class ScarAdBase {
    private final Context context;
    private final AdRequestInfo request;
    private final ScarAdHandlerBase handler;

    protected ScarAdBase(Context context, QueryInfo queryInfo, AdRequestInfo request, ScarEventHandler errorHandler,
                         ScarAdHandlerBase handler) {
        this.context = context;
        this.request = request;
        this.handler = handler;
    }

    protected void loadInterstitial(AdLoadListener listener) {
        // Only success is heard here; the adapter also passes a failed load to its listener and
        // error handler.
        InterstitialAd.load(context, request.adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                handler.onAdLoaded();
                listener.onAdLoaded();
            }
        });
    }

    protected void loadRewarded(AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            handler.onAdLoaded();
            listener.onAdLoaded();
        });
    }
}
