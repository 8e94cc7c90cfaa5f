/*
 * A multi-purpose callback whose owner object and taskId decide what it does. The purchases
 * listener forwards non-empty OK purchase lists to the owning InApp's subscribeIap. c() hands
 * every item from owner.b.C() to owner.c.a along with 1. apply() passes each cursor row's id and
 * text to the owner with MAX_RETRIES_REACHED. then() switches on taskId. Case 4 copies a task's
 * outcome into a TaskCompletionSource. Case 5 turns a Bundle into a string or an IOException. Any
 * other id activates fetched remote config and reports whether the task succeeded.
 */
package app.iap;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.abt.AbtException;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;

import x7.i0_2;

import xb.FT.HCAXg;

import app.actions.u_2;

import z3.v_2;

public final class TaskCallbacks implements PurchasesResponseListener, a4.a_2.a_3, v_2.b_2, Continuation {
    /**
     * Only then() reads this. 4 and 5 pick their cases; every other value, including the 0 set by
     * the InApp constructor, takes the default branch.
     */
    public final int taskId;

    public final Object owner;

    /**
     * owner must match the type the callback later casts it to; nothing is checked here.
     */
    public TaskCallbacks(final Object owner, final int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }

    /** The purchases query's listener of an InApp holder. */
    public TaskCallbacks(final InApp owner) {
        this(owner, 0);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // Type erasure lets this throw a checked exception from then(), which cannot declare it;
        // the return type exists only so callers can write throw rethrow(t).
        throw (T) t;
    }

    // e2.p_2
	@Override
	public void onQueryPurchasesResponse(final BillingResult billingResult, final List purchases) {
        final InApp inApp = (InApp) owner;
        Intrinsics.checkNotNullParameter(inApp, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");

        // Code 0 with at least one purchase is the only path to subscribeIap; failures and empty
        // lists produce no call.
        if (billingResult.getResponseCode() == 0 && !purchases.isEmpty()) {
            inApp.getSubscribeIap().invoke(purchases);
        }
	}

	// a4.a_2.a_3
	@Override
	public Object c() {
        final u_2 owner = (u_2)this.owner;
        Iterator<s3.q_2> iterator = owner.b.C().iterator();
        while (iterator.hasNext()) {
            // Each item is passed with the fixed value 1; the method always returns null.
            owner.c.a(iterator.next(), 1);
        }
        return null;
	}

	// z3.v_2.b_2
	@Override
	public Object apply(final Object step) {
        final v_2 owner = (v_2) this.owner;
        final Cursor cursor = (Cursor)step;
        p3.b_2 storeConstant = v_2.s;
        Objects.requireNonNull(owner);
        // Each row gives an int id from column 0 and a string from column 1; a cursor with no rows
        // changes nothing.
        while (cursor.moveToNext()) {
            final int id = cursor.getInt(0);
            final String text = cursor.getString(1);
            owner.i(id, v3.c_2.a_2.MAX_RETRIES_REACHED, text);
        }
        return null;
	}

	// d6.a_2
	@Override
	public Object then(final Task task) {
        try {
            switch (taskId) {
                case 4: {
                    final TaskCompletionSource source = (TaskCompletionSource) this.owner;
                    ExecutorService executor = i0_2.a;
                    // A successful task passes its result on. A failed task with no exception
                    // leaves the source alone, and trySet calls do nothing if the source is
                    // already complete.
                    if (task.isSuccessful()) {
                        source.trySetResult(task.getResult());
                    } else if (task.getException() != null) {
                        source.trySetException(task.getException());
                    }
                    return null;
                }

                case 5: {
                    Objects.requireNonNull((u8.r_2) this.owner);
                    // getResult(IOException.class) rethrows an IOException from the task as is;
                    // other failures arrive wrapped in a runtime exception.
                    final Bundle bundle = (Bundle) task.getResult(IOException.class);
                    String string = null;
                    // Lookup order is registration_id, then unregistered, then an error value
                    // under a third key. RST maps to INSTANCE_ID_RESET and any other error value
                    // becomes the message. A bundle with none of the three, or a null bundle, ends
                    // in SERVICE_NOT_AVAILABLE.
                    if (bundle != null) {
                        string = bundle.getString("registration_id");
                        if (string == null) {
                            string = bundle.getString("unregistered");
                            if (string == null) {
                                final String string2 = bundle.getString(HCAXg.vOrqehooPaa);
                                if ("RST".equals(string2)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                if (string2 != null) {
                                    throw new IOException(string2);
                                }
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                        return string;
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }

                default: {
                    final x8.f_2 config = (x8.f_2) this.owner;
                    Objects.requireNonNull(config);
                    boolean activated;
                    // Only a successful task counts as activated. The result is true even when the
                    // task's value is null or the experiment update fails, because those cases are
                    // only logged.
                    if (task.isSuccessful()) {
                        final y8.d_2 cache = config.c;
                        synchronized (cache) {
                            // First swaps the cache's stored task for one already completed with
                            // null, then deletes the backing file under the file store's own lock.
                            cache.c = com.google.android.gms.tasks.Tasks.forResult(null);
                        }
                        final y8.k_2 fileStore = cache.b;
                        synchronized (fileStore) {
                            fileStore.a.deleteFile(fileStore.b);
                        }
                        if (task.getResult() != null) {
                            final JSONArray d = ((y8.e_2) task.getResult()).d;
                            // Experiments are replaced only when config.a is set; parse and update
                            // errors are logged and do not change the return value.
                            if (config.a != null) {
                                try {
                                    final List<Map<String, String>> experiments = x8.f_2.c(d);
                                    config.a.replaceAllExperiments(experiments);
                                } catch (JSONException ex) {
                                    Log.e("FirebaseRemoteConfig",
                                            "Could not parse ABT experiments from the JSON response.", ex);
                                } catch (AbtException ex2) {
                                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", ex2);
                                }
                            }
                        } else {
                            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                        }
                        activated = true;
                    } else {
                        activated = false;
                    }
                    return activated;
                }
            }
        } catch (Throwable t) {
            // Any throwable, including the IOExceptions from case 5, propagates unchanged and
            // unwrapped.
            throw rethrow(t);
        }
	}
}
