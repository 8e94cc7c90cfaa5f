// Stand-in for the Unity Ads SCAR adapter (com.unity3d.ads:unity-ads, not served): its helper that
// runs a step on the main thread.
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public final class Utils {
    private Utils() {}

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
