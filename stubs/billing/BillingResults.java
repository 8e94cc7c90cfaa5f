// Stand-in for Play Billing's internal table of the results its client gives while it sets up.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingResults {
    public static final BillingResult ok = make(BillingResponseCode.OK, "");
    public static final BillingResult inProgress = make(BillingResponseCode.DEVELOPER_ERROR,
            "Client is already in the process of connecting to billing service.");
    public static final BillingResult closed = make(BillingResponseCode.DEVELOPER_ERROR,
            "Client was already closed and can't be reused. Please create another instance.");
    public static final BillingResult unavailable = make(BillingResponseCode.BILLING_UNAVAILABLE,
            "Billing service unavailable on device.");

    private static BillingResult make(int responseCode, String message) {
        return new BillingResult(responseCode, message);
    }
}
