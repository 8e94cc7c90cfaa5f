/*
 * Starts the app's billing at launch. It initializes MMKV, builds the billing client, loads
 * product ids from the bundled iap_id.json into IapManager's shared list, launches a timeout
 * coroutine, and wraps the same client in the in-app and subscription holders. It then starts the
 * billing connection inline, choosing between a ready client, a connection already in progress, a
 * closed client, or a fresh bind to the Play Store billing service. Each of these paths reports to
 * one BillingSetupListener, except a successful bind, which returns without calling it here.
 */
package com.velmelix.ipencil.drawios;

import com.google.gson.Gson;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import app.iap.IapCallbacks;
import app.iap.IapManager;
import app.iap.InApp;
import app.iap.SaveIapModels;
import app.iap.BillingSetupListener;
import app.iap.SaveIapModelsToCache;
import app.iap.Subs;
import app.iap.ProcessPurchasesLauncher;
import app.iap.FetchIapListLauncher;
import iap.TimeoutBlock;
import com.android.billingclient.api.PendingPurchasesParams;

import kotlin.io.CloseableKt;

import com.example.iaplibrary.model.IapIdModel;
import com.tencent.mmkv.MMKV;

import data.ValueHolder;

import billing.BillingClient;
import billing.BillingClientImpl;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.ReceiverManager;
import billing.ReceiverRegistry;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.text.Charsets;
import app.constants.AppConstants;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import log.Logger;

import events.ErrorFactory;

import kotlin.collections.ArraysKt;

public class App extends Application {
   @Override
   public void onCreate() {
      super.onCreate();
      IapManager manager = IapManager.INSTANCE;
      MMKV.initialize(this);
      IapCallbacks config = IapCallbacks.FIRST_INSTANCE;
      PendingPurchasesParams analytics = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
      // The client is stored in IapManager before InApp and Subs are built below, because both
      // read IapManager.billingClient when they are constructed.
      IapManager.billingClient = new BillingClientImpl(analytics, this, config, null);
      CopyOnWriteArrayList iapIdModels = IapManager.iapIdModels;
      ArrayList<IapIdModel> models = new ArrayList<>();

      String json;
      try {
         InputStream stream = this.getAssets().open("iap_id.json");
         Charset charset = Charsets.UTF_8;
         Reader streamReader = new InputStreamReader(stream, charset);

         BufferedReader reader;
         if (streamReader instanceof BufferedReader) {
            reader = (BufferedReader) streamReader;
         } else {
            reader = new BufferedReader(streamReader, 8192);
         }

         try {
            StringWriter writer = new StringWriter();
            char[] buffer = new char[8192];
            int read = reader.read(buffer);

            // read returns -1 only at end of stream, so each chunk of up to 8192 chars is appended
            // until then. A 20000-char file can take reads of 8192, 8192 and 3616, then a final
            // -1.
            while (read >= 0) {
               writer.write(buffer, 0, read);
               read = reader.read(buffer);
            }

            json = writer.toString();
         } catch (Throwable readError) {
            // closeFinally closes the reader and attaches any close failure to readError as
            // suppressed, so the original read error is the one rethrown to the catch below.
            CloseableKt.closeFinally(reader, readError);
            throw readError;
         }

         CloseableKt.closeFinally(reader, null);
      } catch (Exception e) {
         // A missing or unreadable asset is printed and replaced by an empty json string, so
         // startup continues with no product ids instead of failing.
         e.printStackTrace();
         json = "";
      }

      try {
         IapIdModel[] ads = new Gson().fromJson(json, IapIdModel[].class);
         models.addAll(ArraysKt.toList(ads));
      } catch (Exception e) {
         // an unparsable id file leaves the id list empty
      }

      // The ids are added to the shared CopyOnWriteArrayList in a single addAll, so a reader
      // iterating it sees either none or all of them.
      iapIdModels.addAll(models);
      // Launches TimeoutBlock with 5000L on the main dispatcher with default start, so it is
      // scheduled right away. Its Job is kept in IapManager.job.
      IapManager.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeoutBlock(5000L, null));
      IapManager.callbackHolder = new InApp(IapManager.billingClient, SaveIapModels.INSTANCE, ProcessPurchasesLauncher.INSTANCE);
      IapManager.stateHolder = new Subs(IapManager.billingClient, SaveIapModelsToCache.INSTANCE, FetchIapListLauncher.INSTANCE);
      BillingClient billingClient = IapManager.billingClient;
      if (billingClient != null) {
         BillingSetupListener callback = new BillingSetupListener();
         BillingClientImpl client = (BillingClientImpl) billingClient;
         if (client.isReady()) {
            Logger.debug("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.valueHolder.logSetupEvent(ErrorFactory.create(6));
            callback.onBillingSetupFinished(BillingResults.ok);
         } else {
            // Per the log messages, state 1 means a connection is in progress and state 3 means
            // the client is closed. Both cases are reported to the callback without reconnecting.
            int state = client.state;
            // reason stays 1 only when a service is found but its serviceInfo is null. The other
            // failure branches set 39, 40 or 41 before it is logged.
            int reason = 1;
            if (state == 1) {
               Logger.error("BillingClient", "Client is already in the process of connecting to billing service.");
               ValueHolder valueHolder = client.valueHolder;
               BillingResult inProgress = BillingResults.inProgress;
               valueHolder.logPurchaseEvent(ErrorFactory.create(37, 6, inProgress));
               callback.onBillingSetupFinished(inProgress);
            } else if (client.state == 3) {
               Logger.error("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
               ValueHolder valueHolder = client.valueHolder;
               BillingResult closed = BillingResults.closed;
               valueHolder.logPurchaseEvent(ErrorFactory.create(38, 6, closed));
               callback.onBillingSetupFinished(closed);
            } else {
               // Marking the client as connecting first means a second setup call during the bind
               // takes the state 1 branch instead of binding twice.
               client.state = 1;
               ReceiverManager receiverManager = client.receiverManager;
               IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
               filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
               ReceiverRegistry registry = (ReceiverRegistry) receiverManager.registry;
               Context context = (Context) receiverManager.context;

               if (!registry.registered) {
                  // From API 33 a flags argument is passed. The value 2 is
                  // Context.RECEIVER_EXPORTED, so broadcasts sent by other apps can reach the
                  // receiver.
                  if (Build.VERSION.SDK_INT >= 33) {
                     context.registerReceiver((ReceiverRegistry) registry.manager.registry, filter, 2);
                  } else {
                     context.registerReceiver((ReceiverRegistry) registry.manager.registry, filter);
                  }

                  registry.registered = true;
               }

               Logger.debug("BillingClient", "Starting in-app billing setup.");
               client.connection = new BillingServiceConnection(client, callback);
               Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
               intent.setPackage("com.android.vending");
               // Only the first resolved service is considered, and it is accepted only if it
               // belongs to com.android.vending and has a class name.
               List<ResolveInfo> services = client.context.getPackageManager().queryIntentServices(intent, 0);
               if (services != null && !services.isEmpty()) {
                  ServiceInfo serviceInfo = services.get(0).serviceInfo;
                  if (serviceInfo != null) {
                     String packageName = serviceInfo.packageName;
                     String name = serviceInfo.name;
                     if ("com.android.vending".equals(packageName) && name != null) {
                        ComponentName component = new ComponentName(packageName, name);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(component);
                        bindIntent.putExtra("playBillingLibraryVersion", client.playBillingVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns
                        // without calling the callback, leaving the client in state 1.
                        if (client.context.bindService(bindIntent, client.connection, 1)) {
                           Logger.debug("BillingClient", "Service was bonded successfully.");
                           return;
                        }

                        Logger.error("BillingClient", AppConstants.billingConnectionBlockedMessage);
                        reason = 39;
                     } else {
                        Logger.error("BillingClient", "The device doesn't have valid Play Store.");
                        reason = 40;
                     }
                  }
               } else {
                  reason = 41;
               }

               // Every failed bind path ends here. State returns to 0 so a later setup call takes
               // the connect branch again, and the unavailable result is logged with the chosen
               // reason, for example 41 when no service matched the intent.
               client.state = 0;
               Logger.debug("BillingClient", "Billing service unavailable on device.");
               ValueHolder valueHolder = client.valueHolder;
               BillingResult unavailable = BillingResults.unavailable;
               valueHolder.logPurchaseEvent(ErrorFactory.create(reason, 6, unavailable));
               callback.onBillingSetupFinished(unavailable);
            }
         }
      }
   }
}
