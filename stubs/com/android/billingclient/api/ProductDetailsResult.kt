// Stand-in for Google Play Billing's ktx result of a product details query.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
