/*
 * One class serves several unrelated callback interfaces, and each method casts the single target
 * object to the type it needs. Depending on which method runs, target is returned as a component,
 * filled from a cursor as a map, used as a Subs, used as FirebaseMessaging, or given a header as a
 * connection. It can also be passed on as an Intent or counted down as a latch. A target of the
 * wrong type makes the called method throw ClassCastException.
 */
package app.iap;

import android.content.Intent;
import android.database.Cursor;

import com.google.firebase.messaging.FirebaseMessaging;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.g0_2;
import app.tasks.i0_2;

import z3.v_2;

public final class SubsCallback implements PurchasesResponseListener, v_2.b_2, Continuation, OnSuccessListener, OnCompleteListener, SuccessContinuation, ComponentFactory {
	public final Object target;

	public SubsCallback(final Object t) {
		this.target = t;
	}

	// r7.d_2
	@Override
	public Object create(final ComponentContainer container) {
		// Returns the same target on every call, so each request gets that one object.
		return target;
	}

	// z3.v_2.b_2
	@Override
	public Object apply(final Object step) {
		final Map<Long, Set<v_2.c_2>> distributionRecords = (Map<Long, Set<v_2.c_2>>) target;
		final Cursor cursor = (Cursor)step;
		p3.b_2 storeConstant = v_2.s;
		// Groups rows by the long in column 0. Rows (5, a, b) and (5, c, d) go into one set under
		// key 5, with entries built from columns 1 and 2.
		while (cursor.moveToNext()) {
			final long key = cursor.getLong(0);
			Set<v_2.c_2> set;
			if ((set = distributionRecords.get(key)) == null) {
				set = new HashSet<v_2.c_2>();
				distributionRecords.put(key, set);
			}
			set.add(new v_2.c_2(cursor.getString(1), cursor.getString(2), null));
		}
		// Results land in the target map; the return value is always null.
		return null;
	}

	// e2.p_2
	@Override
	public void onQueryPurchasesResponse(final BillingResult billingResult, final List purchases) {
		final Subs subs = (Subs) target;
		Intrinsics.checkNotNullParameter(subs, "this$0");
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
		Intrinsics.checkNotNullParameter(purchases, "purchases");

		// Only code 0 with at least one purchase reaches subscribeCallback; errors and empty
		// results produce no call.
		if (billingResult.getResponseCode() == 0 && !purchases.isEmpty()) {
			subs.subscribeCallback.invoke(purchases);
		}
	}

	@Override
	public void onSuccess(final Object value) {
		final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)target;
		final g0_2 subscriber = (g0_2) value;
		if (firebaseMessaging.g.b() && subscriber.h.a() != null) {
			boolean pending;
			// Reads the subscriber's g field under its monitor; g(0L) runs only if both checks
			// above passed and that field is false.
			synchronized (subscriber) {
				pending = subscriber.g;
			}
			if (!pending) {
				subscriber.g(0L);
			}
		}
	}

	// d6.f_2
	@Override
	public Task then(final Object value) {
		final HttpURLConnection connection = (HttpURLConnection)target;
		final p8.i installationToken = (p8.i) value;
		int[] codes = com.google.firebase.remoteconfig.internal.d_2.p;
		// Puts the installation token on the target connection as a request header. The returned
		// task completes at once with null, so no value reaches later steps.
		connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationToken.a());
		return Tasks.forResult(null);
	}

	@Override
	public void onComplete(final Task task) {
		// Runs whatever the task's outcome.
		i0_2.b((Intent)target);
	}

	// d6.a_2
	@Override
	public Object then(final Task task) {
		final CountDownLatch countDownLatch = (CountDownLatch)target;
		ExecutorService executorService = x7.i0_2.a;
		// Counts down whether the task succeeded or failed, so anything waiting on the latch is
		// released either way.
		countDownLatch.countDown();
		return null;
	}
}
