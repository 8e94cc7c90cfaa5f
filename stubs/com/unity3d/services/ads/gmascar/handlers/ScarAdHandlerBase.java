// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the handler that tells the
// Unity SDK about one ad's events; here it keeps whether the ad has loaded.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarAdHandlerBase {
    public boolean loaded;

    public void onAdLoaded() {
        loaded = true;
    }
}
