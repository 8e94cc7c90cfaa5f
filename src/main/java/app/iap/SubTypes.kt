package app.iap

/** The subscription offer a purchase flow picks: yearly, weekly or monthly. */
enum class SubTypes { ONYEAR, ONWEEK, ONMONTH }
