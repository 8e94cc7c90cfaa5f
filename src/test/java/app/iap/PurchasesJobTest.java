/*
 * Runs the app's billing setup under Robolectric against BillingClientImpl, whose product and
 * purchase lists the test fills directly. Each test registers or removes the billing service in
 * the shadow package manager, then reruns App.onCreate so IapManager sets up anew. IapManager
 * keeps its model lists, listener list and LiveData in static state. So @Before empties the lists,
 * and @After drains the looper, stores an empty parcel under "Iap_Save" in MMKV, clears listeners
 * and nulls the LiveData. Tests cover acknowledging and caching an owned purchase, its restore by
 * the delayed job, a cancelled flow, a pending purchase and response code names.
 */
package app.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import billing.BillingClientImpl;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.example.iaplibrary.model.IapModel;
import com.tencent.mmkv.MMKV;
import com.velmelix.ipencil.drawios.App;
import com.velmelix.ipencil.drawios.MainActivity;

import app.config.ConfigExtensions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** J12: purchases through the billing stand-in, cached in MMKV and restored. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesJobTest {
    /**
     * Adding this service with the BIND intent filter lets the billing client connect; removing it
     * keeps the client from becoming ready.
     */
    private static final ComponentName PLAY = new ComponentName("com.android.vending", "BillingService");
    private final App app = (App) RuntimeEnvironment.getApplication();
    private ShadowPackageManager packages;

    @Before
    public void clearState() {
        packages = shadowOf(app.getPackageManager());
        // These are static collections on IapManager that would otherwise carry models from one
        // test into the next.
        IapManager.iapIdModels.clear();
        IapManager.iapModels.clear();
        IapManager.productDetailsList.clear();
    }

    @After
    public void forgetPurchases() {
        ShadowLooper.idleMainLooper();
        // An empty list is stored rather than the key removed, so saved() reads an empty list in
        // the next test.
        MMKV.defaultMMKV().encode("Iap_Save", new IapModelListParcel(new ArrayList<>()));
        IapManager.subscribeInterface.clear();
        // LiveData.setValue must run on the main thread, which is the thread Robolectric tests run
        // on.
        IapManager.INSTANCE.getIapLiveData().setValue(null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 seconds, draining the looper each round; the final
        // idle and assert fail the test if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** The app starts again on a device whose Play Store sells removead (and holds the given purchases). */
    private BillingClientImpl startWithPlayStore(String... purchases) throws Exception {
        packages.addServiceIfNotPresent(PLAY);
        packages.addIntentFilterForService(PLAY, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // onCreate is called again so IapManager starts over with the current package state;
        // billingClient is read only after it.
        app.onCreate();
        BillingClientImpl client = (BillingClientImpl) IapManager.billingClient;
        client.products.add(new ProductDetails("{\"productId\":\"removead\",\"type\":\"inapp\"}"));
        // Each string is the purchase's JSON; its acknowledged and purchaseState fields decide how
        // the app handles it.
        for (String json : purchases) client.purchases.add(new Purchase(json, "signature"));
        await(() -> !IapManager.iapModels.isEmpty());
        return client;
    }

    private static List<IapModel> saved() {
        IapModelListParcel parcel = MMKV.defaultMMKV().decodeParcelable("Iap_Save", IapModelListParcel.class);
        // A missing entry reads as an empty list, so callers compare sizes without a null check.
        return parcel == null ? new ArrayList<>() : parcel.models;
    }

    @Test
    public void ownedPurchaseIsAcknowledgedMarkedCachedAndRestoredByTheTimedJob() throws Exception {
        BillingClientImpl client = startWithPlayStore(
                "{\"productId\":\"removead\",\"purchaseToken\":\"token-1\",\"purchaseTime\":42,\"acknowledged\":false}");
        // Acknowledging and caching happen asynchronously, so the test waits for exactly one saved
        // model before checking its fields.
        await(() -> saved().size() == 1);
        assertTrue(client.purchases.get(0).isAcknowledged());
        IapModel model = saved().get(0);
        assertEquals("removead", model.getProductId());
        assertTrue(model.isPurchased());
        assertEquals(42L, model.getPurchaseTime());
        assertEquals("token-1", model.getPurchaseToken());

        // the next start, without a Play Store: the timed job restores the purchase from MMKV
        packages.removeService(PLAY);
        app.onCreate();
        Job restore = IapManager.job;
        // With the service removed the client is not ready, so only the MMKV cache can supply the
        // purchase.
        assertFalse(IapManager.billingClient.isReady());
        ShadowLooper.idleMainLooper();
        // Clears any value set during start, so the assert below shows the timed job wrote it.
        IapManager.INSTANCE.getIapLiveData().setValue(null);
        // Five seconds of looper time lets the delayed restore job run to completion.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(restore.isCompleted());
        assertEquals(saved(), IapManager.INSTANCE.getIapLiveData().getValue());

        // the main screen hears the restored purchase (PurchaseStateListener, IapStatusCoroutine): no more ads
        assertTrue(ConfigExtensions.getConfig(app).isFreeVersion());
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(ConfigExtensions.getConfig(app).isFreeVersion());
    }

    @Test
    public void launchingTheFlowForRemoveadAsksTheStandInWhichLeavesItUnpaid() throws Exception {
        startWithPlayStore();
        List<String> failures = new ArrayList<>();
        IapManager.subscribeInterface.add(new IapResultListener() {
            @Override public void onSuccess(IapModel model) { throw new AssertionError("paid " + model); }
            @Override public void onFailure(String message) { failures.add(message); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flow reports USER_CANCELED, which reaches each registered listener's onFailure as
        // the name responseCodeToString gives it.
        IapManager.INSTANCE.launchBillingFlow(activity, "removead", SubTypes.ONYEAR);
        assertEquals(List.of("User_Canceled"), failures);
        // A cancelled flow leaves the removead model unpurchased.
        assertFalse(IapManager.iapModels.get(0).isPurchased());
    }

    @Test
    public void pendingPurchaseIsNeitherAcknowledgedNorMarked() throws Exception {
        BillingClientImpl client = startWithPlayStore(
                "{\"productId\":\"removead\",\"purchaseToken\":\"token-2\",\"purchaseState\":4,\"acknowledged\":false}");
        // The LiveData receives an empty list rather than staying null, and that is what the await
        // waits for.
        await(() -> IapManager.INSTANCE.getIapLiveData().getValue() != null);
        assertEquals(List.of(), IapManager.INSTANCE.getIapLiveData().getValue());
        assertFalse(client.purchases.get(0).isAcknowledged());
        assertFalse(IapManager.iapModels.get(0).isPurchased());
    }

    @Test
    public void responseCodesMapToTheirNames() {
        IapManager iap = IapManager.INSTANCE;
        assertEquals("Service_Disconnected", iap.responseCodeToString(BillingResponseCode.SERVICE_DISCONNECTED));
        assertEquals("Billing_Unavailable", iap.responseCodeToString(BillingResponseCode.BILLING_UNAVAILABLE));
        assertEquals("User_Canceled", iap.responseCodeToString(BillingResponseCode.USER_CANCELED));
        assertEquals("Item_Already_Owned", iap.responseCodeToString(BillingResponseCode.ITEM_ALREADY_OWNED));
        assertEquals("Service_Timeout", iap.responseCodeToString(BillingResponseCode.SERVICE_TIMEOUT));
        // OK has no name and maps to the empty string.
        assertEquals("", iap.responseCodeToString(BillingResponseCode.OK));
    }
}
