/*
 * Reacts to billing client setup: on an OK result it launches a coroutine on the IO dispatcher
 * that splits IapConnector.iapIdModels by type. Models typed "inapp" go to callbackHolder for
 * price lookup, followed by an asynchronous query of owned in-app purchases whose results go to
 * TaskCallbacks. Models typed "subs" go to stateHolder.getInformation. Each branch is skipped when
 * its list is empty or its holder is null, and a non-OK setup result does nothing.
 */
package app.iap

import app.iap.IapManager as IapConnector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [BillingClientStateListener] implementation for [IapConnector].
 */
class BillingSetupListener : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            CoroutineScope(Dispatchers.IO).launch {
                // Fetch in-app product details
                val inappModels = IapConnector.iapIdModels.filter { it.type == "inapp" }
                if (inappModels.isNotEmpty()) {
                    val holder = IapConnector.callbackHolder
                    if (holder != null) {
                        // Price lookup and the purchase query run on the Default dispatcher in
                        // that order, and the query is issued only after getPriceSubscribeIap
                        // returns.
                        withContext(Dispatchers.Default) {
                            holder.getPriceSubscribeIap(inappModels)
                            val billingClient = holder.billingClient
                            if (billingClient != null) {
                                val params = QueryPurchasesParams.newBuilder()
                                    .setProductType("inapp")
                                    .build()
                                billingClient.queryPurchasesAsync(params, TaskCallbacks(holder))
                            }
                        }
                    }
                }
                // Fetch subscription product details
                val subsModels = IapConnector.iapIdModels.filter { it.type == "subs" }
                // The subscription branch runs after the in-app branch, in the same coroutine,
                // whether or not callbackHolder was present.
                if (subsModels.isNotEmpty()) {
                    val holder = IapConnector.stateHolder
                    if (holder != null) {
                        holder.getInformation(subsModels)
                    }
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // No action
    }
}
