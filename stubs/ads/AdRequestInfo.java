// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the metadata of one ad
// request (ScarAdMetadata): its placement and the AdMob ad unit it loads.
package ads;

public class AdRequestInfo {
    public final String placementId;
    public final String adUnitId;

    public AdRequestInfo(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }
}
