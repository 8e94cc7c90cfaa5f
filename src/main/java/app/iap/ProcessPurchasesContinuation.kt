package app.iap

import app.iap.IapManager as IapConnector
import com.android.billingclient.api.Purchase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

/**
 * Handles each purchase through [IapConnector.acknowledgePurchase] (flag cleared),
 * then publishes the purchased product models and caches them in MMKV.
 */
internal suspend fun CoroutineScope.processPurchases(purchases: List<Purchase>) {
    // Each purchase is handled as non-consumable and awaited, so the published list reflects every
    // acknowledgement.
    val deferred = async {
        purchases.forEach { purchase ->
            IapConnector.acknowledgePurchase(purchase, isLocalModel = false)
        }
    }
    deferred.await()
    val matched = ArrayList(IapConnector.iapModels.filter { it.isPurchased })
    IapConnector.iapLiveData.postValue(matched)
    MMKV.defaultMMKV().encode("Iap_Save", IapModelListParcel(matched))
}

/** The coroutine that Java callers launch for [processPurchases]. */
class ProcessPurchasesContinuation(private val purchases: List<Purchase>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.processPurchases(purchases)
}
