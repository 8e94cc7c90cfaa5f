package tracking

/** Keeps when the last ad was shown. */
object AdTracker {
    var lastShowTime = 0L
        private set

    /**
     * Wall-clock milliseconds; 0 means no show recorded since launch.
     */
    fun recordShow() {
        lastShowTime = System.currentTimeMillis()
    }
}
