/*
 * Gathers subscription data in a fixed order: it calls Subs.getPriceSubscribeIap first, then, if a
 * billing client exists, starts an asynchronous query of owned subscriptions whose results go to
 * SubsCallback.
 */
package app.iap

import com.example.iaplibrary.model.IapIdModel
import com.android.billingclient.api.QueryPurchasesParams as s_2

class SubsGetInformation(
    private val subs: Subs,
    private val productIds: List<IapIdModel>
) {

    suspend fun run() {
        subs.getPriceSubscribeIap(productIds)
        val billingClient = subs.billingClient
        // With no client, only the price step runs.
        if (billingClient != null) {
            val subscriptionBuilder = s_2.newBuilder()
            subscriptionBuilder.setProductType("subs")
            billingClient.queryPurchasesAsync(subscriptionBuilder.build(), SubsCallback(subs))
        }
    }
}

/** Queries the subscriptions' prices, then the owned subscriptions. */
suspend fun Subs.getInformation(productIds: List<IapIdModel>) = SubsGetInformation(this, productIds).run()
