// Stand-in for Google Mobile Ads internals that app.actions.LoadAdsCoroutine inlines from
// MobileAds.initialize (play-services-ads, not served): no network, no adapters.
package com.google.android.gms.internal.ads;

/** Flags choosing the thread that initializes the SDK. */
public final class zzbdd {
    public static final zzbbm.Flag zza = new zzbbm.Flag(false);
    public static final zzbbm.Flag zzb = new zzbbm.Flag(false);
}
