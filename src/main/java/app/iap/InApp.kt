/*
 * Looks up one-time-purchase product details through the Play Billing client and hands them to the
 * informationProduct callback, turning every id in the list into an inapp product within a single
 * query run by the suspending queryProductDetails extension.
 */
package app.iap

import com.android.billingclient.api.Purchase
import com.example.iaplibrary.model.IapIdModel
import com.android.billingclient.api.BillingClient as e_2
import com.android.billingclient.api.ProductDetails as l_2
import com.android.billingclient.api.QueryProductDetailsParams as r_2
import com.android.billingclient.api.queryProductDetails

class InApp(
    val billingClient: e_2?,
    val informationProduct: (products: List<l_2>?) -> Unit,
    val subscribeIap: (purchase: List<Purchase>) -> Unit
) {
    suspend fun getPriceSubscribeIap(listIdCustomer: List<IapIdModel>) {
        val productItems = mutableListOf<r_2.Product>()
        for (item in listIdCustomer) {
            val productItemBuilder = r_2.Product.newBuilder()
            productItemBuilder.setProductId(item.productId)
            productItemBuilder.setProductType("inapp")
            productItems.add(productItemBuilder.build())
        }
        val queryBuilder = r_2.newBuilder()
        queryBuilder.setProductList(productItems)
        // A null billingClient yields a null result, so the method returns without calling the
        // callback.
        val productsResult = billingClient?.let { it.queryProductDetails(queryBuilder.build()) }
        // A null product list also returns early, while an empty list still reaches the callback.
        val products = productsResult?.productDetailsList ?: return
        informationProduct(products)
    }
}
