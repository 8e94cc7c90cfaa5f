// Stand-in for Google Play Billing's client (com.android.billingclient.api, not served here; App.java
// names it billing.BillingClientImpl), with the
// fields that the setup written in App.java reads. No Play Store runs on this host: that setup finds
// no billing service, the client stays unready and every call answers SERVICE_DISCONNECTED, so
// nothing is ever purchased. The Play Store's side (its products, the user's purchases) is empty
// unless a test's own call hands some in, after making the billing service bindable.
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import data.ValueHolder;
import events.EventInfo;

public class BillingClientImpl extends com.android.billingclient.api.BillingClient {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    public final Context context;
    public final String playBillingVersion = "7.0.0";
    public final ReceiverManager receiverManager;
    public final ValueHolder valueHolder;
    public BillingServiceConnection connection;
    public final List<ProductDetails> products = new CopyOnWriteArrayList<>();
    public final List<Purchase> purchases = new CopyOnWriteArrayList<>();
    private final PurchasesUpdatedListener listener;

    public BillingClientImpl(PendingPurchasesParams pendingPurchases, Context context, PurchasesUpdatedListener listener,
                             Object userChoiceBillingListener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.receiverManager = new ReceiverManager(this.context, listener);
        this.valueHolder = new ValueHolder(this.context, new EventInfo(context.getPackageName(), playBillingVersion));
    }

    @Override
    public boolean isReady() {
        return state == 2 && connection != null;
    }

    private BillingResult answer(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(isReady() ? responseCode : BillingResponseCode.SERVICE_DISCONNECTED).build();
    }

    private String typeOf(String productId) {
        for (ProductDetails product : products) {
            if (product.getProductId().equals(productId)) return product.getProductType();
        }
        return null;
    }

    /** There is no payment sheet on this host: the flow ends unpaid, as when the user closes it. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = answer(BillingResponseCode.USER_CANCELED);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : params.getProductList()) {
            for (ProductDetails product : products) {
                if (isReady() && product.getProductId().equals(wanted.getProductId())
                        && product.getProductType().equals(wanted.getProductType())) found.add(product);
            }
        }
        responseListener.onProductDetailsResponse(answer(BillingResponseCode.OK), found);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (isReady() && params.getProductType().equals(typeOf(purchase.getProducts().get(0)))) found.add(purchase);
        }
        responseListener.onQueryPurchasesResponse(answer(BillingResponseCode.OK), found);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Here a matching token only has acknowledged set to true in its stored JSON, where the
        // real client asks the Play Store; an unknown token answers ITEM_NOT_OWNED.
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                try {
                    String json = new org.json.JSONObject(purchase.getOriginalJson()).put("acknowledged", true).toString();
                    purchases.set(purchases.indexOf(purchase), new Purchase(json, purchase.getSignature()));
                    code = BillingResponseCode.OK;
                } catch (org.json.JSONException e) {
                    code = BillingResponseCode.ERROR;
                }
            }
        }
        responseListener.onAcknowledgePurchaseResponse(answer(code));
    }
}
