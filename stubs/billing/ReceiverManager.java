// Stand-in for Play Billing's broadcast manager: the context and the receiver of the Play Store's purchase broadcasts.
package billing;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class ReceiverManager {
    public final Context context;
    public final ReceiverRegistry registry;

    public ReceiverManager(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.registry = new ReceiverRegistry(this, listener);
    }
}
