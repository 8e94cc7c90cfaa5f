package app.iap

import app.iap.IapManager as IapConnector
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay

/**
 * Delays execution, then reads the MMKV cached iap models and pushes them to the LiveData.
 */
internal suspend fun initIapDelay(delayMillis: Long) {
    delay(delayMillis)
    val cached = MMKV.defaultMMKV().decodeParcelable(
        "Iap_Save",
        IapModelListParcel::class.java
    )
    // With nothing cached, an empty list is published, never null.
    IapConnector.iapLiveData.postValue(cached?.models ?: emptyList())
}
