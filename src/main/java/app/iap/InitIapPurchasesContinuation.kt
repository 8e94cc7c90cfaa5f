package app.iap

import com.android.billingclient.api.Purchase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Handles each purchase through [IapConnector.acknowledgePurchase] (flag set),
 * then publishes the purchased product models and caches them in MMKV.
 */
internal suspend fun CoroutineScope.initIapPurchases(purchases: List<Purchase>) {
    // Awaited right away, so every purchase is handled, as consumable, before the purchased models
    // are read.
    val deferred = async {
        purchases.forEach { purchase ->
            IapConnector.acknowledgePurchase(purchase, isConsumable = true)
        }
    }
    deferred.await()
    // A new list of purchased models is both published and cached.
    val matched = ArrayList(IapConnector.listProductModel.filter { it.isPurchased })
    IapConnector.iapLiveData.j(matched)
    MMKV.defaultMMKV().encode("Iap_Save", IapModelListParcel(matched))
}
