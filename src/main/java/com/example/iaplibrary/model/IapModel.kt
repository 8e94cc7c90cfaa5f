/*
 * A store product, which can be written to a Parcel so it can pass between Android components.
 * writeToParcel and CREATOR must keep the same field order. fromProductDetails builds models, not
 * yet purchased, from billing-library details.
 */
package com.example.iaplibrary.model

import android.os.Parcel
import android.os.Parcelable
import app.model.OfferInfo
import app.model.SubscriptionPeriod
import com.android.billingclient.api.ProductDetails

/** A product of the store, its subscription offers, and whether and when it was bought. */
data class IapModel(
    val productId: String,
    val type: String,
    val offers: List<OfferInfo>?,
    var isPurchased: Boolean = false,
    var purchaseTime: Long = 0L,
    var purchaseToken: String = ""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(type)
        // −1 marks a null offer list, so it can be told apart from an empty list, which writes 0.
        out.writeInt(offers?.size ?: -1)
        offers?.forEach {
            // A null period writes a null string, and reading it back gives a null period again.
            out.writeString(it.period?.name)
            out.writeString(it.offerToken)
        }
        out.writeInt(if (isPurchased) 1 else 0)
        out.writeLong(purchaseTime)
        out.writeString(purchaseToken)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IapModel> {
            override fun createFromParcel(parcel: Parcel): IapModel {
                val productId = parcel.readString()!!
                val type = parcel.readString()!!
                val count = parcel.readInt()
                // A negative count restores a null list. Otherwise count offers are read in the
                // order they were written.
                val offers = if (count < 0) null else List(count) {
                    // Kotlin evaluates arguments left to right, so the period name is read before
                    // the offer token, matching the write order.
                    OfferInfo(parcel.readString()?.let { SubscriptionPeriod.valueOf(it) }, parcel.readString()!!)
                }
                // isPurchased (1 is true), purchaseTime and purchaseToken are read in the order
                // they were written.
                return IapModel(productId, type, offers, parcel.readInt() == 1, parcel.readLong(), parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<IapModel>(size)
        }

        /** One model per product; a subscription's offers keep the period of their last (recurring) phase. */
        fun fromProductDetails(list: List<ProductDetails>): List<IapModel> = list.map { details ->
            IapModel(details.productId, details.productType, details.subscriptionOfferDetails?.map {
                // Only the last pricing phase's billing period is kept; earlier phases are
                // dropped.
                OfferInfo(SubscriptionPeriod.of(it.pricingPhases.pricingPhaseList.last().billingPeriod), it.offerToken)
            })
        }
    }
}
