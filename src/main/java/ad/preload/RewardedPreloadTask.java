package ad.preload;

import ja.d_2;

/**
 * Only onAdLoaded stores the loader; if the load never reports success, this task adds nothing to
 * parent.b.
 */
public class RewardedPreloadTask implements Runnable {

    public final ScarAdapter parent;
    public final d_2 loader;
    public final ga.c_2 request;

    public RewardedPreloadTask(final ScarAdapter parent, final d_2 loader, final ga.c_2 request) {
        this.parent = parent;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        // Once loaded, the ad is stored in the adapter under the request's key.
        this.loader.b(new ga.b_2() {
            @Override
            public void onAdLoaded() {
                final d_2 loader = RewardedPreloadTask.this.loader;
                // Keyed by request.a, the same key ScarAdapter used to look up the cache entry for
                // this loader.
                RewardedPreloadTask.this.parent.b.put(RewardedPreloadTask.this.request.a, loader);
            }
        });
    }
}
