// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): no network;
// a load completes with a blank ad, and showing it reports shown and dismissed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
