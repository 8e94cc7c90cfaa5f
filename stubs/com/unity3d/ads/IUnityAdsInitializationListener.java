// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads, not served): no network; an initialized
// SDK loads a blank ad for any placement, and showing a loaded ad reports start and completion.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
