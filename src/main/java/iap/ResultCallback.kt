package iap

import app.iap.BillingSetupListener
import com.android.billingclient.api.BillingClientStateListener

/** The billing setup's listener: the IAP library's BillingSetupListener. */
class ResultCallback : BillingClientStateListener by BillingSetupListener()
