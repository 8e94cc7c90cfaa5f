// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): no network;
// a load completes with a blank ad, and showing it reports shown and dismissed.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
