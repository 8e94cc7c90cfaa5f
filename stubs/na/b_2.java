// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): one adapter version's
// collector of query signals, which it keeps in the registry it is given.
package na;

import storage.AdRegistry;

public class b_2 {
    public final AdRegistry registry;

    public b_2(AdRegistry registry) {
        this.registry = registry;
    }
}
