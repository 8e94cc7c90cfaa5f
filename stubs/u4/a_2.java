// Stand-in for Google Mobile Ads (play-services-ads, not served): QueryInfo under the obfuscated name two Unity
// SCAR adapter copies use.
package u4;

public class a_2 extends com.google.android.gms.ads.query.QueryInfo {
}
