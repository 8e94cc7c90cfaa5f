// Stand-in for Google Mobile Ads internals that app.actions.LoadAdsCoroutine inlines from
// MobileAds.initialize (play-services-ads, not served): no network, no adapters.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's background executors. */
public final class zzbzg {
    public static final Executor zza = Executors.newCachedThreadPool();
    public static final Executor zzb = zza;
}
