/*
 * Runs a rewarded load through the given loader and, on the loaded callback, stores that loader in
 * the adapter's loadedAds under the request's placement id.
 */
package ads.scar;

import ads.AdLoadListener;
import ads.AdRequestInfo;

import loaders.RewardedAdLoader;

public class RewardedCacheTask implements Runnable {

    public final ScarAdapter adapter;
    public final RewardedAdLoader loader;
    public final AdRequestInfo request;

    public RewardedCacheTask(
        ScarAdapter adapter,
        RewardedAdLoader loader,
        AdRequestInfo request
    ) {
        this.adapter = adapter;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        loader.loadAd(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                // Only the loaded callback is handled here, so a load that never succeeds adds no
                // entry.
                adapter.loadedAds.put(request.placementId, loader);
            }
        });
    }
}
