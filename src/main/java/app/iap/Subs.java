/*
 * Queries Google Play Billing for subscription products and forwards the results through two
 * callbacks fixed at construction. getPriceSubscribeIap is a suspend function written as a state
 * machine. On first entry it builds a query that types every id as subs and calls
 * queryProductDetails, then either returns the suspended marker or carries on. On resume it takes
 * the ProductDetailsResult from its continuation and hands the details list to
 * informationProductCallback. subscribeCallback is not used here; SubsCallback calls it when a
 * purchases query returns.
 */
package app.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientKotlinKt;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.example.iaplibrary.model.IapIdModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

import app.resources.MiscStrings;
import app.util.AnalyticsUtils;

public final class Subs {
    /**
     * May be null; getPriceSubscribeIap then skips the query and finishes without calling any
     * callback.
     */
    public final BillingClient client;

    public final Function1<List<ProductDetails>, kotlin.Unit> informationProductCallback;

    public final Function1<List<? extends Purchase>, kotlin.Unit> subscribeCallback;

    public Subs(final BillingClient client, final Function1<? super List<ProductDetails>, kotlin.Unit> informationProduct,
    		final Function1<? super List<? extends Purchase>, kotlin.Unit> subscribeIap) {
        // Only the two callbacks are checked; a null client is accepted.
        Intrinsics.checkNotNullParameter(informationProduct, "informationProduct");
        Intrinsics.checkNotNullParameter(subscribeIap, "subscribeIap");
        this.client = client;
        // The double casts narrow the wildcard function types to the field types; they are
        // unchecked and do nothing at run time.
        this.informationProductCallback = (Function1<List<ProductDetails>, kotlin.Unit>)(Function1)informationProduct;
        this.subscribeCallback = (Function1<List<? extends Purchase>, kotlin.Unit>)(Function1)subscribeIap;
    }

    // Continuation state for getPriceSubscribeIap
    @DebugMetadata(c = "com.example.iaplibrary.Subs", f = "Subs.kt", l = 45, m = "getPriceSubscribeIap")
    final class SubscriptionPriceContinuation extends ContinuationImpl {
        /**
         * The Subs instance saved before suspending and read back on resume; label 1 is the only
         * suspended state.
         */
        Object subs;
		int label;
        Object result;

        SubscriptionPriceContinuation(final Continuation coroutine) {
            super(coroutine);
        }

        // ContinuationImpl
        @Override
        public final Object invokeSuspend(final Object o) {
            this.result = o;
            // The sign bit tells getPriceSubscribeIap that this is its own continuation being
            // resumed, so it clears the bit instead of wrapping a new one.
            this.label |= Integer.MIN_VALUE;

            // Null ids are harmless here because the resumed branch (label 1) never reads them.
            return Subs.this.getPriceSubscribeIap(null, this);
        }
    }

    public Object getPriceSubscribeIap(final List<IapIdModel> iapIdStrings, final Continuation<? super kotlin.Unit> completion) {
    	SubscriptionPriceContinuation coroutine;
        // Reuse happens only for this continuation type with the sign bit set. Adding MIN_VALUE
        // clears that bit by overflow, for example 0x80000001 + 0x80000000 wraps to 1, leaving the
        // real label.
        if (completion instanceof SubscriptionPriceContinuation && ((coroutine = (SubscriptionPriceContinuation)completion).label & Integer.MIN_VALUE) != 0x0) {
            coroutine.label += Integer.MIN_VALUE;
        }
        else {
            coroutine = new SubscriptionPriceContinuation(completion);
        }

        final Object invokeSuspend = coroutine.result;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // 0 is first entry and 1 is resumption after queryProductDetails; any other value throws.
        final int label = coroutine.label;

        Subs subs;
        ProductDetailsResult result;
        if(label != 0x0) {
        	if (label != 0x1) {
        		throw new IllegalStateException(MiscStrings.INSTANCE.getResumeBeforeInvokeText());
        	}
        	subs = (Subs) ((SubscriptionPriceContinuation)coroutine).subs;
        	AnalyticsUtils.throwOnFailure(invokeSuspend);
        	result = (ProductDetailsResult)invokeSuspend;
        }
        else {
        	AnalyticsUtils.throwOnFailure(invokeSuspend);

        	// Every id is sent as a subscription product. An empty id list gives a query with no
        	// products, and a null list throws NullPointerException in the loop.
        	final List<QueryProductDetailsParams.Product> iapIds = new ArrayList<QueryProductDetailsParams.Product>();
        	for(IapIdModel iapIdString : iapIdStrings) {
	        	final QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
	        	builder.setProductId(iapIdString.getProductId());
	        	builder.setProductType("subs");
	        	iapIds.add(builder.build());
        	}
        	final QueryProductDetailsParams.Builder builder2 = QueryProductDetailsParams.newBuilder();
        	builder2.setProductList(iapIds);

        	final BillingClient client = this.client;
			// With no client nothing is queried and result stays null, so only Unit is returned.
			if(client == null) {
        		subs = this;
            	result = null;
			}
			else {
        		final QueryProductDetailsParams query = builder2.build();
	        	((SubscriptionPriceContinuation)coroutine).subs = this;
	        	((SubscriptionPriceContinuation)coroutine).label = 1;

	        	// The instance and label 1 are saved just before this call, so if it suspends,
	        	// re-entry lands in the resumed branch with the right Subs.
	        	final Object a = BillingClientKotlinKt.queryProductDetails(client, query, coroutine);
	        	// When the call suspends, control goes back to the caller at once; the result
	        	// arrives later through invokeSuspend.
	        	if (a == coroutine_SUSPENDED) {
	        		return coroutine_SUSPENDED;
	        	}
	        	subs = this;
	        	result = (ProductDetailsResult)a;
			}
        }

        // The callback fires only when both the result and its details list are non-null; an empty
        // list is still passed on.
        if (result != null) {
        	final List informationProduct;
        	if ((informationProduct = result.getProductDetailsList()) != null) {
        		subs.informationProductCallback.invoke(informationProduct);
        	}
        }
        return kotlin.Unit.INSTANCE;
    }

    public BillingClient getBillingClient() {
        return client;
    }
}
