// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the listener of one ad load
// (IScarLoadListener).
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
