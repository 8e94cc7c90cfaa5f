// Stand-in for Google Mobile Ads (play-services-ads, not served): QueryInfo under the name the third Unity SCAR
// adapter copy uses.
package gma;

public class GmaAdsClient extends com.google.android.gms.ads.query.QueryInfo {
}
