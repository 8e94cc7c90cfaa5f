// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): its ad error handler under the
// obfuscated name two adapter copies use (the same type as adapters.ScarEventHandler).
package ea;

public interface c_2 extends adapters.ScarEventHandler {
}
