/*
 * Stateless holder for several unrelated callbacks. A cursor step reads one long. A billing
 * purchases-updated listener either starts an InitIapPurchasesContinuation on the IO dispatcher or
 * reports the error text to every subscribed IapResultListener. A JsonReader call passes straight
 * through, and a task continuation completes with null. The class has no fields, so its three
 * shared instances behave the same.
 */
package app.iap;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import z3.v_2;

public final class IapCallbacks implements com.android.billingclient.api.PurchasesUpdatedListener, v_2.b_2, a8.b_2.a_2, SuccessContinuation {
    public static final IapCallbacks THIRD_INSTANCE = new IapCallbacks();

    public static final IapCallbacks SECOND_INSTANCE = new IapCallbacks();

    public static final IapCallbacks FIRST_INSTANCE = new IapCallbacks();


    // z3.v_2.b_2
    @Override
    public Object apply(final Object object) {
        final Cursor cursor = (Cursor) object;
        p3.b_2 storeConstant = v_2.s;
        // Reads column 0 of the next row; an empty cursor yields 0L instead of null.
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

    // e2.q_2
    public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> list) {
        final IapManager instance = IapManager.INSTANCE;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Code 0 means OK. A null list is treated as a failure even with code 0, so each listener
        // then gets the mapped text of that code.
        if (billingResult.getResponseCode() == 0 && list != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new InitIapPurchasesContinuation(list, null));
        } else {
            for (IapResultListener iapResultListener : IapManager.subscribeInterface) {
                iapResultListener.onFailure(IapManager.INSTANCE.responseCodeToString(billingResult.getResponseCode()));
            }
        }
    }

    @Override
    public Object b(final JsonReader jsonReader) throws IOException {
        return a8.b_2.b(jsonReader);
    }

    @Override
    public Task then(final Object o) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 config = (com.google.firebase.remoteconfig.internal.b_2.a_2) o;
        // Completes at once with a null result; the cast above only fails, with
        // ClassCastException, if the input is another type.
        return Tasks.forResult(null);
    }
}
