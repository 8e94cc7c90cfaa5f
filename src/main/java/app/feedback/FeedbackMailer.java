/*
 * Builds a feedback email and opens a mail app to send it. The subject holds the app version and
 * the body holds a short device report. Package, display, storage, locale and time zone data are
 * all read in one pass inside sendFeedback. A mailto selector limits resolution to email handlers,
 * and a toast is shown if no activity can be started.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.fragment.app.oysA.KWxYzvUJ;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class FeedbackMailer {
    /**
     * Opens email application with feedback compose email.
     *
     * @param context   anything that can start intent
     * @param extraMask extra information to be added to subject
     * @see Context
     */
    public static void sendFeedback(Context context, String extraMask) {
        // Stays empty if the package lookup fails, so the subject then ends in "v" followed
        // directly by extraMask.
        String appVersion = "";
        try {
            PackageInfo appInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            appVersion = appInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String subject = "Feedback iPencil v"+appVersion+extraMask;
        String message = "";
        String[] emails = {"support@mail.example"};
        // On Android N and later, a StrictMode method is looked up and invoked by reflection. Any
        // failure is only printed and does not stop the email.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method method = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                method.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bare mailto: intent is used only as the selector set below. Resolution is therefore
        // limited to apps that handle mailto, while the SEND_MULTIPLE intent carries the
        // recipients, subject and body.
        Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
        selectorIntent.setData(Uri.parse("mailto:"));
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        message += "DEVICE INFORMATION\n";
        message += "\n";
        String density = "";
        // Only exact bucket values are named. Intermediate densities such as DENSITY_420 fall to
        // the default branch and are reported as HDPI.
        switch (Resources.getSystem().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                density = "HDPI";
                break;
            case DisplayMetrics.DENSITY_LOW:
                density = "LDPI";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                density = "MDPI";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                density = "XHDPI";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                density = "XXHDPI";
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                density = "XXXHDPI";
                break;
            default:
                density = "HDPI";
                break;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Free bytes are available blocks times block size. Dividing by 1048576 floors to whole
        // megabytes, so 1,610,612,736 bytes gives 1536 MB.
        long bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        long megAvailable = bytesAvailable / 1048576;
        // Produces a single report line followed by a blank line. The time zone uses its short,
        // non-daylight display name.
        message += "Device " + Build.MODEL + KWxYzvUJ.GFiJQxnGf
                + Locale.getDefault() + ", "
                + "Android " + Build.VERSION.RELEASE + ", "
                + "Screen " + Resources.getSystem().getDisplayMetrics().widthPixels + 'x'
                + Resources.getSystem().getDisplayMetrics().heightPixels + KWxYzvUJ.GFiJQxnGf
                + density + ", "
                + "Free space " + megAvailable + "MB"
                + ", TimeZone " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
                + "\n"
                + "\n";
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        emailIntent.setSelector(selectorIntent);
        try {


            // Any exception here, including no activity matching the intent, is caught and turned
            // into a short toast that names the support address.
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Toast.makeText(context, "Please send mail to support@mail.example", Toast.LENGTH_SHORT).show();
        }
    }
}
