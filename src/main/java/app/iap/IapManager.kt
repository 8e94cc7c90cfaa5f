package app.iap

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.model.OfferInfo
import app.model.SubscriptionPeriod
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import com.example.iaplibrary.model.IapIdModel
import com.example.iaplibrary.model.IapModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import androidx.activity.ComponentActivity
import app.iap.IapResultListener as IapCallback
import purchase.PurchaseStateListener
import java.util.concurrent.CopyOnWriteArrayList

object IapManager {
    @JvmField var billingClient: BillingClient? = null
    @JvmField var job: Job? = null
    @JvmField var callbackHolder: InApp? = null
    @JvmField var stateHolder: Subs? = null
    @JvmField val iapModels = CopyOnWriteArrayList<IapModel>()
    @JvmField val productDetailsList = CopyOnWriteArrayList<ProductDetails>()
    @JvmField val iapIdModels = CopyOnWriteArrayList<IapIdModel>()

    val iapLiveData: MutableLiveData<List<IapModel>> = MutableLiveData<List<IapModel>>(null)

    @JvmField val subscribeInterface = CopyOnWriteArrayList<IapCallback>()

    /**
     * Only purchases in the PURCHASED state go on. One that is already acknowledged goes straight
     * to handlePurchase. Otherwise it is acknowledged first, and handlePurchase runs only if that
     * call succeeds.
     */
    suspend fun acknowledgePurchase(purchase: Purchase, isLocalModel: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        if (purchase.isAcknowledged) {
            handlePurchase(purchase, isLocalModel)
        } else {
            val token = purchase.purchaseToken
            // This is the suspending billing-ktx extension. If billingClient is null, the result
            // is null, and the purchase is neither handled nor reported to listeners.
            val billingResults = billingClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
            )
            if (billingResults != null) {
                // A response code of 0 is BillingResponseCode.OK. Any other code is turned into a
                // name by responseCodeToString and sent to every listener's onFailure.
                if (billingResults.responseCode == 0) {
                    handlePurchase(purchase, isLocalModel)
                } else {
                    subscribeInterface.forEach { callback ->
                        callback.onFailure(responseCodeToString(billingResults.responseCode))
                    }
                }
            }
        }
    }

    fun launchBillingFlow(
        activity: Activity,
        productId: String,
        typeSub: SubTypes = SubTypes.ONYEAR
    ) {
        // A productId missing from iapModels gives a null type, so the when falls to else,
        // offerToken is null, and no flow is launched.
        val productType = iapModels.find { it.productId == productId }?.type
        // In-app products use a fixed token; subscriptions pick the offer matching typeSub
        val offerToken: String? = when (productType) {
            BillingClient.ProductType.INAPP -> "INAPP"
            BillingClient.ProductType.SUBS -> {
                // This is the yearly offer's token, or an empty string when there is none. The
                // weekly and monthly branches fall back to it.
                val defaultOfferToken = findSubscriptionOffer(productId)?.offerToken ?: ""
                when (typeSub) {
                    SubTypes.ONWEEK -> {
                        // Example: offers [YEARLY tokenY, WEEKLY tokenW] give tokenW. Offers with
                        // no weekly entry give tokenY, and offers with neither give an empty
                        // string.
                        iapModels.find { it.productId == productId && it.type == "subs" }?.offers
                            ?.find { it.period == SubscriptionPeriod.WEEKLY }?.offerToken ?: defaultOfferToken
                    }

                    SubTypes.ONMONTH -> {
                        iapModels.find { it.productId == productId && it.type == "subs" }?.offers
                            ?.find { it.period == SubscriptionPeriod.MONTHLY }?.offerToken ?: defaultOfferToken
                    }

                    else -> {
                        // The default ONYEAR and any other type have no fallback. With no yearly
                        // offer this is null, and the return below stops the launch.
                        val mFirstPrice = findSubscriptionOffer(productId)?.offerToken
                        mFirstPrice
                    }
                }
            }

            else -> null
        }
        if (offerToken == null) return
        // Every productDetailsList entry whose productId matches launches its own billing flow
        // with the same offerToken.
        productDetailsList.forEach {
            if (it.productId == productId) {
                val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                    setProductDetails(it)
                    // Only subscriptions get an offer token. For in-app products the token only
                    // has to be non-null to pass the check above.
                    if (it.productType == BillingClient.ProductType.SUBS) {
                        setOfferToken(offerToken)
                    }
                }.build()

                val params = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listOf(productDetailsParams))
                    .build()

                billingClient?.launchBillingFlow(activity, params)
            }
        }
    }

    /**
     * Codes not listed here, OK included, map to an empty string.
     */
    fun responseCodeToString(responseCode: Int): String {
        return when (responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Service_Disconnected"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Service_Unavailable"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing_Unavailable"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "Item_Unavailable"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "Developer_Error"
            BillingClient.BillingResponseCode.ERROR -> "Error"
            BillingClient.BillingResponseCode.USER_CANCELED -> "User_Canceled"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Feature_Not_Supported"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "Item_Already_Owned"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "Item_Not_Owned"
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Service_Timeout"
            else -> ""
        }
    }

    /**
     * Runs after acknowledgement. It marks each iapModel named in purchase.products as purchased
     * and copies over the purchase time and token.
     */
    fun handlePurchase(purchase: Purchase, isLocalModel: Boolean) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Cancels whatever job is stored, if any, once a purchased state is seen.
        job?.cancel(null)
        iapModels.forEach { iapModel ->
            val theProductIds = purchase.products

            if (theProductIds.contains(iapModel.productId)) {
                iapModel.isPurchased = true
                iapModel.purchaseTime = purchase.purchaseTime
                iapModel.purchaseToken = purchase.purchaseToken
                // With isLocalModel false, only the model fields change. Listeners, the live data
                // and storage are left untouched.
                if (isLocalModel) {
                    subscribeInterface.forEach {
                        it.onSuccess(iapModel)
                    }
                        iapLiveData.apply {
                            // A null live-data value, its starting state, counts as an empty list.
                            // The model is appended without checking for an entry already in the
                            // list.
                            val tempList = value?.toMutableList() ?: mutableListOf()
                            tempList.add(iapModel)

                            postValue(tempList)
                            // The same list that was posted is written to MMKV under "Iap_Save" in
                            // the default instance.
                            MMKV.defaultMMKV().encode("Iap_Save", IapModelListParcel(tempList))
                        }
                }

            }
        }
    }

    /**
     * Gives null when no "subs" model has this productId, when its offers are null, or when it has
     * no YEARLY offer.
     */
    fun findSubscriptionOffer(productId: String): OfferInfo? {
        val iapModel = iapModels.find { it.productId == productId && it.type == "subs" }
            ?: return null
        return iapModel.offers?.find { it.period == SubscriptionPeriod.YEARLY }
    }

    /** Hands the purchased models, as they are restored and bought, to an activity's listener. */
    object Client {
        fun connect(activity: ComponentActivity, listener: PurchaseStateListener) {
            // The observation follows the activity's lifecycle. Because iapLiveData starts with a
            // null value, the listener can get null before any purchase is handled.
            iapLiveData.observe(activity, listener)
        }
    }


}
