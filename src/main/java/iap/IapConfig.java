package iap;

import com.android.billingclient.api.PurchasesUpdatedListener;

/** The billing client's PurchasesUpdatedListener: the IAP library's own one. */
public interface IapConfig extends PurchasesUpdatedListener {
    IapConfig defaultConfig = app.iap.IapCallbacks.FIRST_INSTANCE;
}
