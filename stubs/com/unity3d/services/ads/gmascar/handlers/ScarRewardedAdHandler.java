// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the handler of a rewarded ad's events.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler extends ScarAdHandlerBase {
}
