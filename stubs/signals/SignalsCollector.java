// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): one adapter version's
// collector of query signals, which it keeps in the registry it is given.
package signals;

import storage.AdRegistry;

public class SignalsCollector {
    public final AdRegistry registry;

    public SignalsCollector(AdRegistry registry) {
        this.registry = registry;
    }
}
