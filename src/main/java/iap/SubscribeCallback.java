package iap;

/** InApp's owned-purchases callback: they are processed. */
public final class SubscribeCallback {
    public static final app.iap.ProcessPurchasesLauncher instance = app.iap.ProcessPurchasesLauncher.INSTANCE;
}
