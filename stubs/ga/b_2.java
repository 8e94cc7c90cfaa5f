// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the ad load listener under the
// obfuscated name two adapter copies use (the same type as ads.AdLoadListener).
package ga;

public interface b_2 extends ads.AdLoadListener {
}
