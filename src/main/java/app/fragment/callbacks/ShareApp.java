/*
 * Opens the system share chooser with a plain-text message inviting people to download the app.
 * The message is built from the app name and a store page address derived from the package name.
 */
package app.fragment.callbacks;

import android.content.Context;
import android.content.Intent;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.SettingFragment;

import org.joda.time.convert.Dlz.hCBjAwBOx;

public final class ShareApp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0   {

    public final SettingFragment fragment;

    public ShareApp(SettingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Context context = fragment.getContext();
        // getContext returns null when the fragment is not attached, and in that case nothing is
        // shared.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
            // The address is built from the application context's package name, so it follows
            // whatever package is installed.
            String storeLink = "https://play.google.com/store/apps/details?id=" + applicationContext.getPackageName();
            String appName = context.getString(R.string.app_name);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra(hCBjAwBOx.WpoNfrylvB, appName);
            intent.putExtra("android.intent.extra.TEXT", "Download app " + context.getString(R.string.app_name) + ": " + storeLink);
            // createChooser shows a picker every time, titled with the share_via string, even when
            // the user has a default share target.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
        }


        return kotlin.Unit.INSTANCE;
    }


}
