// Stand-in for a Google Mobile Ads internal (play-services-ads, not served): turns a binder into its
// remote interface.
package com.google.android.gms.internal.ads;

public interface zzbzt {
    Object zza(Object binder) throws Exception;
}
