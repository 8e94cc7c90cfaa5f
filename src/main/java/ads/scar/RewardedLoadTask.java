package ads.scar;

import loaders.RewardedAdLoader;

public class RewardedLoadTask implements Runnable {

    public final ScarAdLoader host;
    public final RewardedAdLoader loader;
    public final ads.AdRequestInfo request;

    public RewardedLoadTask(
            final ScarAdLoader host,
            final RewardedAdLoader loader,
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
                RewardedLoadTask.this.host.loadedAds.put(
                        RewardedLoadTask.this.request.placementId,
                        RewardedLoadTask.this.loader);
            }
        });
    }
}
