package ad.preload;

/**
 * Only onAdLoaded stores the loader; if the load never reports success, this task adds nothing to
 * parent.loadedAds.
 */
public class InterstitialPreloadTask implements Runnable {

    public final ScarAdapter parent;
    public final loaders.InterstitialAdLoader loader;
    public final ads.AdRequestInfo request;

    public InterstitialPreloadTask(final ScarAdapter parent, final loaders.InterstitialAdLoader loader, final ads.AdRequestInfo request) {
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
                InterstitialPreloadTask.this.parent.loadedAds.put(InterstitialPreloadTask.this.request.placementId, loader);
            }
        });
    }
}
