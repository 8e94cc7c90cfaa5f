// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the extras of its ad requests
// (RequestExtras): the request agent string.
package fa;

public class AdConfig {
    public String requestAgent;
}
