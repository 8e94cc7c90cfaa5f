package ad.preload;

import loaders.RewardedAdLoader;

/**
 * Only onAdLoaded stores the loader; if the load never reports success, this task adds nothing to
 * parent.loadedAds.
 */
public class RewardedPreloadTask implements Runnable {

    public final ScarAdapter parent;
    public final RewardedAdLoader loader;
    public final ads.AdRequestInfo request;

    public RewardedPreloadTask(final ScarAdapter parent, final RewardedAdLoader loader, final ads.AdRequestInfo request) {
        this.parent = parent;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        // Once loaded, the ad is stored in the adapter under the request's key.
        this.loader.loadAd(new ads.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                // Keyed by request.placementId, the same key ScarAdapter used to look up the cache entry for
                // this loader.
                RewardedPreloadTask.this.parent.loadedAds.put(RewardedPreloadTask.this.request.placementId, loader);
            }
        });
    }
}
