// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): the step the SDK runs once
// it has initialized. No network here, so there is nothing for it to fetch or report.
package startup;

public final class PostInitTask {
    private PostInitTask() {}

    public static void run() {
    }
}
