package com.example.iaplibrary.model

/** One product id of assets/iap_id.json and its type, "inapp" or "subs". */
data class IapIdModel(val productId: String, val type: String)
