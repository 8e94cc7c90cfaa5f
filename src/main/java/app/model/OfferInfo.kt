package app.model

/** A subscription offer: its billing period and the token that buys it. */
data class OfferInfo(val period: SubscriptionPeriod?, val offerToken: String)
