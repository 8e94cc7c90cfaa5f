package app.iap

import com.example.iaplibrary.model.IapIdModel
import e2.s_2

class SubsGetInformation(
    private val subs: Subs,
    private val productIds: List<IapIdModel>
) {

    /**
     * Runs the price query before the purchase query.
     */
    suspend fun run() {
        subs.getPriceSubscribeIap(productIds)
        val billingClient = subs.billingClient
        if (billingClient != null) {
            val subscriptionBuilder = s_2.a_2()
            subscriptionBuilder.a = "subs"
            // Queries existing "subs" purchases only when a client exists; the product query above
            // runs regardless.
            billingClient.i(s_2(subscriptionBuilder), SubsCallback(subs))
        }
    }
}
