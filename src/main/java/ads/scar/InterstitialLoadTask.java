package ads.scar;

public class InterstitialLoadTask implements Runnable {

    public final ScarAdLoader host;
    public final loaders.InterstitialAdLoader loader;
    public final ads.AdRequestInfo request;

    public InterstitialLoadTask(
            final ScarAdLoader host,
            final loaders.InterstitialAdLoader loader,
            final ads.AdRequestInfo request) {
        this.host = host;
        this.loader = loader;
        this.request = request;
    }

    /**
     * Stores the ad only once it reports loaded, keyed by request.placementId. A load that never succeeds
     * stores nothing.
     */
    @Override
    public void run() {
        loader.loadAd(new ads.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                InterstitialLoadTask.this.host.loadedAds.put(
                        InterstitialLoadTask.this.request.placementId,
                        InterstitialLoadTask.this.loader);
            }
        });
    }
}
