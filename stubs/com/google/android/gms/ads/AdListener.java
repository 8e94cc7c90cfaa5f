// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): no network;
// a load completes with a blank ad, and showing it reports shown and dismissed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdImpression() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
