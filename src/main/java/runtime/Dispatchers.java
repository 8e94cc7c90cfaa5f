package runtime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher of App's timed IAP job: the main thread, where the restored purchases are
 * published (MMKV reads are fast enough for it).
 */
public final class Dispatchers {
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getMain();
}
