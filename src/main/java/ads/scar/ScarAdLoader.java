package ads.scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.Utils;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ea.h_2;

import j1.r_2;

import ma.d_2;

public class ScarAdLoader extends h_2 {
    public r_2 cache;

    public ScarAdLoader(ea.c_2 config)
    {
        super(config);
        // The same cache object is kept here and handed to na.b_2, so both see the same entries.
        r_2 newCache =new r_2(6);
        cache=newCache;
        a=new na.b_2(newCache);
    }

    /**
     * The cache lookup here and the store in the load task both key on request.a, so they must
     * stay the same key.
     */
    @Override
    public void a(final Context context, final ga.c_2 request, final ScarRewardedAdHandler rewardedAdHandler)
    {
        u4.a_2 entry = (u4.a_2) cache.d(request.a);
        d_2 rewardedAd = new d_2(context,entry,request,d,rewardedAdHandler);

        // Hands the load to Utils.runOnUiThread rather than starting it in this call.
        Utils.runOnUiThread(new RewardedLoadTask(this, rewardedAd, request));

    }

    @Override
    public void b(final Context context, final ga.c_2 request, final ScarInterstitialAdHandler interstitialAdHandler)
    {
        u4.a_2 entry = (u4.a_2) cache.d(request.a);
        ma.b_2 interstitialAd = new ma.b_2(context,entry,request,d,interstitialAdHandler);

        Utils.runOnUiThread(new InterstitialLoadTask(this, interstitialAd, request));

    }
}
