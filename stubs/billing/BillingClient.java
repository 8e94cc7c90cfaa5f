// Stand-in for Play Billing's BillingClient as App.java names it: the supertype of com.android.billingclient.api.BillingClient.
package billing;

public abstract class BillingClient {
}
