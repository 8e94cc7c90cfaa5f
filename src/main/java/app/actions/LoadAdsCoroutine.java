/*
 * Coroutine body that starts mobile ads initialization through MobileAdsSettingManager and then
 * posts a DelayedAction to the UI thread. The first call flags the manager as initializing,
 * creates its client, installs InitStatusCallback and runs the initialize step on one of three
 * threads, chosen by two runtime flags together with a config flag. Later calls either queue
 * NoOpListener while initialization runs, or call reportInitialized once it is done. The
 * DelayedAction is posted on every path that does not throw.
 */
package app.actions;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbbm;
import com.google.android.gms.internal.ads.zzbdd;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbzg;
import com.google.android.gms.internal.ads.zzbzr;
import com.velmelix.ipencil.drawios.MainActivity;

import tasks.IndexedRunnable;

import kotlin.jvm.functions.Function2;

import adsclient.AdsClientConfig;
import adsclient.BackgroundInitTask;
import adsclient.InitStatusCallback;
import adsclient.MobileAdsSettingManager;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util.AnalyticsUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/* compiled from: MainActivity.kt */
@DebugMetadata(c = "com.velmelix.ipencil.drawios.MainActivity$loadAds$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LoadAdsCoroutine(MainActivity activity, Continuation<? super LoadAdsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadAdsCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((LoadAdsCoroutine) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AnalyticsUtils.throwOnFailure(result);
        final MainActivity mainActivity = this.activity;
        // This listener ignores the status, so nothing here waits for initialization to finish.
        NoOpListener listener = NoOpListener.INSTANCE;
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // Registers the listener and starts the ads initialization only once.
        init: {
            // Flags and listeners are read and changed under manager.lock, so two concurrent calls
            // cannot both find neither flag set and start initialization twice.
            synchronized (manager.lock) {
                if (manager.isInitializing) {
                    manager.listeners.add(listener);
                    // Leaving the labeled block skips client setup but still reaches the UI-thread
                    // post at the end.
                    break init;
                }
                if (manager.isInitialized) {
                    manager.reportInitialized();
                    break init;
                }
                // This is set before the lock is released, so later callers take the queue branch
                // while the setup below runs outside manager.lock.
                manager.isInitializing = true;
                manager.listeners.add(listener);
            }
            if (mainActivity == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // Client setup holds initLock, a separate lock, so manager.lock stays free while the
            // client is created and initialization starts.
            synchronized (manager.initLock) {
                try {
                    manager.createClient(mainActivity);
                    manager.client.zzs(new InitStatusCallback(manager));
                    manager.client.zzo(new zzbnt());
                    manager.configuration.getClass();
                    manager.configuration.getClass();
                } catch (RemoteException e) {
                    zzbzr.zzk("MobileAdsSettingManager initialization failed", e);
                }
                zzbbm.zza(mainActivity);
                Boolean initOnBgThread = (Boolean) zzbdd.zza.zze();
                // BackgroundInitTask runs on the zzbzg.zza executor only when both the first
                // runtime flag and the config flag read with zzbbm.zzjI are true. Otherwise the
                // second flag is tried with the same config flag, and if that also fails,
                // initialize runs on the calling thread.
                if (initOnBgThread.booleanValue() && ((Boolean) AdsClientConfig.instance.flagReader.zzb(zzbbm.zzjI)).booleanValue()) {
                    zzbzr.zze("Initializing on bg thread");
                    zzbzg.zza.execute(new BackgroundInitTask(manager, mainActivity, 0));
                } else {
                    Boolean initOnSecondExecutor = (Boolean) zzbdd.zzb.zze();
                    if (initOnSecondExecutor.booleanValue() && ((Boolean) AdsClientConfig.instance.flagReader.zzb(zzbbm.zzjI)).booleanValue()) {
                        zzbzg.zzb.execute(new IndexedRunnable(manager, mainActivity, 1));
                    } else {
                        zzbzr.zze("Initializing on calling thread");
                        manager.initialize(mainActivity);
                    }
                }
            }
        }
        // This runs whichever branch was taken above; the 0 is passed to DelayedAction as it
        // stands.
        activity.runOnUiThread(new DelayedAction(activity, 0));
        return Unit.INSTANCE;
    }
}
