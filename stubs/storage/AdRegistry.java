// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the store of the query
// signals collected for each placement (SignalsStorage; the int is the merged class's id).
package storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRegistry {
    private final Map<String, Object> signals = new ConcurrentHashMap<>();

    public AdRegistry(int id) {
    }

    public Object get(String placementId) {
        return signals.get(placementId);
    }
}
