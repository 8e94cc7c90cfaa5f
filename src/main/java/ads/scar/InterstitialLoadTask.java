package ads.scar;

public class InterstitialLoadTask implements Runnable {

    public final ScarAdLoader host;
    public final ma.b_2 loader;
    public final ga.c_2 request;

    public InterstitialLoadTask(
            final ScarAdLoader host,
            final ma.b_2 loader,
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
        loader.b(new ga.b_2 () {
            @Override
            public void onAdLoaded() {
                InterstitialLoadTask.this.host.b.put(
                        InterstitialLoadTask.this.request.a,
                        InterstitialLoadTask.this.loader);
            }
        });
    }
}
