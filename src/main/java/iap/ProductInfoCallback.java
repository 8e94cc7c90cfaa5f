package iap;

/** InApp's product details callback: the models are saved. */
public final class ProductInfoCallback {
    public static final app.iap.SaveIapModels instance = app.iap.SaveIapModels.INSTANCE;
}
