/*
 * Holds the suspension state for a handlePurchase coroutine on IapManager. It stores the value
 * handed back on resume and re-enters acknowledgePurchase with the saved purchase and flag.
 */
package app.iap;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.example.iaplibrary.IapConnector", f = "IapConnector.kt", l = {249}, m = "handlePurchase")
public final class HandlePurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IapManager connector;
    public int label;
    public Object result;
    // Read back on resume as the purchase for acknowledgePurchase, so it must hold a Purchase or
    // the cast fails.
    public Object firstArg;
    public boolean flag;

    public HandlePurchaseContinuation(final IapManager connector, final kotlin.coroutines.Continuation<? super HandlePurchaseContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.connector = connector;
    }

    // ContinuationImpl
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit marks this object as a resumed continuation, the same mark
        // Subs.getPriceSubscribeIap checks for and clears.
        this.label |= Integer.MIN_VALUE;

        return connector.acknowledgePurchase((com.android.billingclient.api.Purchase) firstArg, flag, this);
    }
}
