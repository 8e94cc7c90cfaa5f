package iap;

/** Subs' product details callback: the models are saved. */
public final class StateListener {
    public static final app.iap.SaveIapModelsToCache instance = app.iap.SaveIapModelsToCache.INSTANCE;
}
