// Stand-in for Play Billing's connection to the Play Store's billing service: once bound, the
// client is connected and the setup listener hears OK; a lost service disconnects it.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class BillingServiceConnection implements ServiceConnection {
    private final BillingClientImpl client;
    private final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.state = 2;
        listener.onBillingSetupFinished(BillingResults.ok);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
        listener.onBillingServiceDisconnected();
    }
}
