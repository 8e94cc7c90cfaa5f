// Stand-in for Google Mobile Ads internals that app.actions.LoadAdsCoroutine inlines from
// MobileAds.initialize (play-services-ads, not served): no network, no adapters.
package com.google.android.gms.internal.ads;

/** The mediation adapter creator (no adapters in the stand-in). */
public final class zzbnt {}
