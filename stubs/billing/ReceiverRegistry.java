// Stand-in for Play Billing's receiver of the Play Store's purchase broadcasts: it hands the
// result and the purchases in the broadcast to the client's PurchasesUpdatedListener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverRegistry extends BroadcastReceiver {
    public final ReceiverManager manager;
    public boolean registered;
    private final PurchasesUpdatedListener listener;

    ReceiverRegistry(ReceiverManager manager, PurchasesUpdatedListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BillingResult result = BillingResult.newBuilder().setResponseCode(intent.getIntExtra("RESPONSE_CODE", 6))
                .setDebugMessage(String.valueOf(intent.getStringExtra("DEBUG_MESSAGE"))).build();
        // Only the single-purchase extra is read; Play Billing's receiver also reads the
        // INAPP_PURCHASE_DATA_LIST and INAPP_DATA_SIGNATURE_LIST extras, which this stub ignores.
        String data = intent.getStringExtra("INAPP_PURCHASE_DATA");
        List<Purchase> purchases = null;
        try {
            if (data != null) {
                purchases = new ArrayList<>();
                purchases.add(new Purchase(data, String.valueOf(intent.getStringExtra("INAPP_DATA_SIGNATURE"))));
            }
        } catch (JSONException e) {
            purchases = null;
        }
        listener.onPurchasesUpdated(result, purchases);
    }
}
