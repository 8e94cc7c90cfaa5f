package app.iap;

@ab.e_2(c = "com.example.iaplibrary.IapConnector", f = "IapConnector.kt", l = {249}, m = "handlePurchase")
public final class HandlePurchaseContinuation extends ab.c_2 {
    public final IapManager connector;
    public int label;
    public Object result;
    public Object firstArg;
    public boolean flag;

    public HandlePurchaseContinuation(final IapManager connector, final ya.d_2<? super HandlePurchaseContinuation> continuation) {
        super((ya.d_2) continuation);
        this.connector = connector;
    }

    // ab.c_2
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the sign bit of label before re-entering. The re-entered method is expected to
        // detect and clear it, as Subs.getPriceSubscribeIap does.
        this.label |= Integer.MIN_VALUE;

        return connector.acknowledgePurchase((com.android.billingclient.api.Purchase) firstArg, flag, this);
    }
}
