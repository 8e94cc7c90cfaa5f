package iap;

/** Subs' owned-purchases callback: they are restored. */
public final class SubscribeListener {
    public static final app.iap.FetchIapListLauncher instance = app.iap.FetchIapListLauncher.INSTANCE;
}
