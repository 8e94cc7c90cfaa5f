// Stand-in for Google Mobile Ads internals that app.actions.LoadAdsCoroutine inlines from
// MobileAds.initialize (play-services-ads, not served): no network, no adapters.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK's flags. */
public final class zzbbm {
    /** Initialize on a background thread. */
    public static final Flag zzjI = new Flag(false);

    public static void zza(Context context) {}

    public static final class Flag {
        private final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object zze() {
            return defaultValue;
        }
    }
}
