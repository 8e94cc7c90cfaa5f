package app.model

/**
 * The constant names are written to Parcels and read back with valueOf, so renaming one breaks
 * reading.
 */
enum class SubscriptionPeriod {
    WEEKLY, MONTHLY, YEARLY;

    companion object {
        /** The period of an ISO 8601 billing period (P1W, P1M, P1Y); null for any other. */
        fun of(billingPeriod: String): SubscriptionPeriod? = when (billingPeriod) {
            "P1W" -> WEEKLY
            "P1M" -> MONTHLY
            "P1Y" -> YEARLY
            else -> null
        }
    }
}
