// Stand-in for Play Billing's BillingResult as App.java names it: the results of its client's setup.
package billing;

public class BillingResult extends com.android.billingclient.api.BillingResult {
    BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
