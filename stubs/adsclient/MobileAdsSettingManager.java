// Stand-in for Google Mobile Ads internals that app.actions.LoadAdsCoroutine inlines from
// MobileAds.initialize (play-services-ads, not served): no network, no adapters.
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzbnt;

import java.util.ArrayList;

/** The SDK's initialization state; listeners hear once initialization completes. */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    private static final InitializationStatus status = new InitializationStatus() {};

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public Client client;
    /** The request configuration (no settings in the stand-in). */
    public final Object configuration = new Object();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) instance = new MobileAdsSettingManager();
        return instance;
    }

    public void createClient(Context context) {
        if (client == null) client = new Client();
    }

    public InitializationStatus reportInitialized() {
        return status;
    }

    /** Starts the SDK; it completes on the main thread through the client's InitStatusCallback. */
    public void initialize(Context context) {
        // Completes on the next main-looper turn with no network call and no adapters, unlike the
        // real SDK, which initializes its adapters first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (client.callback != null) client.callback.onInitialized();
        });
    }

    void completeInitialization() {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }

    /** The settings-manager binder of the SDK. */
    public static final class Client {
        InitStatusCallback callback;

        public void zzs(InitStatusCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void zzo(zzbnt adapterCreator) throws RemoteException {}
    }
}
