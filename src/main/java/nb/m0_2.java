package nb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.IO, under the name the decompiled callers use. */
public final class m0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
