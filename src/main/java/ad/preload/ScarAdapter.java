package ad.preload;

import android.content.Context;

import com.unity3d.scar.adapter.common.Utils;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ea.h_2;

import j1.r_2;

import ja.d_2;

public class ScarAdapter extends h_2 {
    public r_2 adapterCache = new r_2(6);

    public ScarAdapter(final ea.c_2 adapterConfig) {
        super(adapterConfig);
        // a gets the same cache instance the loaders below read from.
        a = new ka.b_2(adapterCache);
    }

    @Override
    public void a(final Context context, final ga.c_2 adLoadInfo, final ScarRewardedAdHandler handler) {
        // The cast throws ClassCastException if the cached entry is not a u4.a_2.
        d_2 loader = new d_2(context, (u4.a_2) adapterCache.d(adLoadInfo.a), adLoadInfo, d, handler);
        // The load starts inside the task passed to Utils.runOnUiThread, not here.
        Utils.runOnUiThread(new RewardedPreloadTask(this, loader, adLoadInfo));
    }

    @Override
    public void b(final Context context, final ga.c_2 adLoadInfo, final ScarInterstitialAdHandler handler) {
        ja.b_2 loader = new ja.b_2(context, (u4.a_2) adapterCache.d(adLoadInfo.a), adLoadInfo, d, handler);
        Utils.runOnUiThread(new InterstitialPreloadTask(this, loader, adLoadInfo));
    }

}
