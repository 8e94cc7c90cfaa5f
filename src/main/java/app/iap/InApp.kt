package app.iap

import com.android.billingclient.api.Purchase
import com.example.iaplibrary.model.IapIdModel
import e2.e_2
import e2.h_2
import e2.l_2
import e2.r_2

class InApp(
    val billingClient: e_2?,
    val informationProduct: (products: List<l_2>?) -> Unit,
    val subscribeIap: (purchase: List<Purchase>) -> Unit
) {
    /**
     * Builds one query entry per id; an empty list still sends an empty query.
     */
    suspend fun getPriceSubscribeIap(listIdCustomer: List<IapIdModel>) {
        val productItems = mutableListOf<r_2.b_2>()
        for (item in listIdCustomer) {
            val productItemBuilder = r_2.b_2.a_2()
            productItemBuilder.a = item.idIap
            // Every id is queried as a one-time "inapp" product, whatever kind it is.
            productItemBuilder.b = "inapp"
            productItems.add(productItemBuilder.a())
        }
        val queryBuilder = r_2.a_2()
        queryBuilder.a(productItems)
        val productsResult = billingClient?.let { h_2.a(it, r_2(queryBuilder)) }
        // A missing client or a result with no product list returns early, so the callback is
        // never invoked with null.
        val products = productsResult?.b ?: return
        informationProduct(products)
    }
}
