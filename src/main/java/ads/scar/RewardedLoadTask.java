package ads.scar;

import ma.d_2;

public class RewardedLoadTask implements Runnable {

    public final ScarAdLoader host;
    public final d_2 loader;
    public final ga.c_2 request;

    public RewardedLoadTask(
            final ScarAdLoader host,
            final d_2 loader,
            final ga.c_2 request) {
        this.host = host;
        this.loader = loader;
        this.request = request;
    }

    /**
     * Stores the ad only once it reports loaded, keyed by request.a. A load that never succeeds
     * stores nothing.
     */
    @Override
    public void run() {
        loader.b(new ga.b_2() {
            @Override
            public void onAdLoaded() {
                RewardedLoadTask.this.host.b.put(
                        RewardedLoadTask.this.request.a,
                        RewardedLoadTask.this.loader);
            }
        });
    }
}
