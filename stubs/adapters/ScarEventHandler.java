// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the handler of its ad errors
// (IAdsErrorHandler). Loads here never fail, so nothing is reported to it.
package adapters;

public interface ScarEventHandler {
}
