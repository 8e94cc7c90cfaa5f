// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the ad request metadata under the
// obfuscated name two adapter copies use; a is the placement (see ads.AdRequestInfo).
package ga;

public class c_2 extends ads.AdRequestInfo {
    public final String a;

    public c_2(String placementId, String adUnitId) {
        super(placementId, adUnitId);
        a = placementId;
    }
}
