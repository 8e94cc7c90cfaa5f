package app.iap

import app.iap.IapManager as IapConnector
import com.android.billingclient.api.Purchase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

/**
 * Handles each purchase through [IapConnector.acknowledgePurchase] (flag set),
 * then publishes the purchased product models and caches them in MMKV.
 */
internal suspend fun CoroutineScope.initIapPurchases(purchases: List<Purchase>) {
    // Awaited right away, so every purchase is handled, as consumable, before the purchased models
    // are read.
    val deferred = async {
        purchases.forEach { purchase ->
            IapConnector.acknowledgePurchase(purchase, isLocalModel = true)
        }
    }
    deferred.await()
    // A new list of purchased models is both published and cached.
    val matched = ArrayList(IapConnector.iapModels.filter { it.isPurchased })
    IapConnector.iapLiveData.postValue(matched)
    MMKV.defaultMMKV().encode("Iap_Save", IapModelListParcel(matched))
}

/** The coroutine that Java callers launch for [initIapPurchases]. */
class InitIapPurchasesContinuation(private val purchases: List<Purchase>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.initIapPurchases(purchases)
}
