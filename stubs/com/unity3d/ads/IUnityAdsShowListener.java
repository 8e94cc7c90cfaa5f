// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads, not served): no network; an initialized
// SDK loads a blank ad for any placement, and showing a loaded ad reports start and completion.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);
    void onUnityAdsShowStart(String placementId);
    void onUnityAdsShowClick(String placementId);
    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
