// Stand-in for Play Billing's internal builder of its logging events.
package events;

import com.android.billingclient.api.BillingResult;

public final class ErrorFactory {
    public static SetupEvent create(int operation) {
        return new SetupEvent(operation);
    }

    public static PurchaseEvent create(int reason, int operation, BillingResult result) {
        return new PurchaseEvent(reason, operation, result.getResponseCode());
    }
}
