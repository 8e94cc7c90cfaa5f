// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): the AdMob mediation
// adapter, whose class keys the AdMob extras of a request.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
