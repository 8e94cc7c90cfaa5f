package app.iap

import com.android.billingclient.api.Purchase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Handles each purchase through [IapConnector.acknowledgePurchase] (flag cleared),
 * then publishes the purchased product models and caches them in MMKV.
 */
internal suspend fun CoroutineScope.restorePurchases(purchases: List<Purchase>) {
    // Purchases are handled as non-consumable, and all of them finish before the purchased models
    // are read and cached.
    val deferred = async {
        purchases.forEach { purchase ->
            IapConnector.acknowledgePurchase(purchase, isConsumable = false)
        }
    }
    deferred.await()
    val matched = ArrayList(IapConnector.listProductModel.filter { it.isPurchased })
    IapConnector.iapLiveData.j(matched)
    MMKV.defaultMMKV().encode("Iap_Save", IapModelListParcel(matched))
}
