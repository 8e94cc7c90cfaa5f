// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the signals store under the
// obfuscated name two adapter copies use; d reads a placement's signals (see storage.AdRegistry).
package j1;

public class r_2 extends storage.AdRegistry {
    public r_2(int id) {
        super(id);
    }

    public Object d(String placementId) {
        return get(placementId);
    }
}
