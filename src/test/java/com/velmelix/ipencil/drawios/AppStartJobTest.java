/*
 * Checks what App.onCreate leaves behind once Robolectric has created the application. The
 * purchase id list holds "removead". The billing client failed to connect, as its two log lines
 * show. After the timed job runs, the purchase list is empty and the config still reports the free
 * version.
 */
package com.velmelix.ipencil.drawios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.config.ConfigExtensions;
import app.iap.IapManager;

import billing.BillingClientImpl;
import com.example.iaplibrary.model.IapIdModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** J1: App.onCreate, as Robolectric starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobTest {
    @Test
    public void appStartLoadsTheIdsAndEndsWithBillingUnavailableAndNothingPurchased() {
        // Creating the application is all this test needs; no activity is started.
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(IapManager.iapIdModels.contains(new IapIdModel("removead", "inapp")));

        BillingClientImpl client = (BillingClientImpl) IapManager.billingClient;
        assertFalse(client.isReady());
        // After the failed connection, the client's state field must read 0.
        assertEquals(0, client.state);
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("Billing service unavailable on device.")));
        // The whole failure text, numbers included, must end the logged message exactly as
        // written.
        assertTrue(ShadowLog.getLogsForTag("BillingLogger").stream()
                .anyMatch(log -> log.msg.endsWith("failure{reason=41, operation=6, response=3}")));

        // the timed job restores what MMKV saved: nothing
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The job must have completed within the five seconds of main-looper time advanced above.
        assertTrue(IapManager.job.isCompleted());
        assertEquals(Collections.emptyList(), IapManager.INSTANCE.getIapLiveData().getValue());
        // With no purchases restored, the config keeps the free version.
        assertTrue(ConfigExtensions.getConfig(app).isFreeVersion());
    }
}
