package app.fragment.callbacks;

import android.content.Context;
import android.content.Intent;

import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.SettingFragment;

import org.joda.time.convert.Dlz.hCBjAwBOx;

/**
 * Opens a share chooser with the app's store link.
 */
public final class ShareApp extends fb.g_2 implements eb.a_2   {

    public final SettingFragment fragment;

    public ShareApp(SettingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Context context = fragment.p();
        // Does nothing when the fragment has no context.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            nb.c0_2.c(applicationContext);
            String str = "https://play.google.com/store/apps/details?id=" + applicationContext.getPackageName();
            String string = context.getString(R.string.app_name);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra(hCBjAwBOx.WpoNfrylvB, string);
            intent.putExtra("android.intent.extra.TEXT", "Download app " + context.getString(R.string.app_name) + ": " + str);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
        }


        return wa.i.a;
    }


}
