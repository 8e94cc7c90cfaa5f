/*
 * Zero-argument Kotlin function that opens a fixed web page from the activity with an ACTION_VIEW
 * intent and returns Unit. When no installed app can handle the intent, it shows a long toast
 * asking for a browser and prints the stack trace instead of failing.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velmelix.ipencil.drawios.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenWebsiteAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public OpenWebsiteAction(MainActivity activity ) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/more-apps"));
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, "No application can handle this request. Please install a webbrowser", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
