// Stand-in for Google Mobile Ads internals that app.actions.LoadAdsCoroutine inlines from
// MobileAds.initialize (play-services-ads, not served): no network, no adapters.
package adsclient;

import com.google.android.gms.internal.ads.zzbbm;

/** The SDK's flag store; with no served flags every flag reads its default. */
public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();
    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public Object zzb(zzbbm.Flag flag) {
            return flag.zze();
        }
    }
}
