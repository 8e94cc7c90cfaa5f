/*
 * Puts four unrelated helpers behind one pair of Object fields, primary and secondary. The
 * seven-argument constructor shows a dialog whose positive button calls confirm. The Context
 * constructor serves getStringByName, acquire builds the lock pair that release undoes, and zza
 * reads a settings string. Calling a method on an instance built for another purpose fails with
 * ClassCastException.
 */
package app.util.lock;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.Log;
import android.view.View;

import com.google.firebase.JEE.mvDv;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.simplemobiletools.commons.views.MyTextView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.Objects;

import measurement.Gservices;
import measurement.GservicesLoader;
import measurement.GservicesObserver;

import providers.ValueProvider;

/**
 * Holds two values whose meaning depends on the constructor used: a confirmation
 * dialog and its callback, a string resource reader, a file channel and its lock,
 * or a cached settings lookup.
 */
public class CrossProcessLock implements ValueProvider {

    public final Object primary;
    public Object secondary;

    // Bits of mask select the default texts: 2 message, 4 message resource, 8 positive button, 0x10 negative button.
    public CrossProcessLock(Activity activity, String message, int messageId, int positiveId, int negativeId,
                            kotlin.jvm.functions.Function0 callback, int mask) {
        // Example with mask 28 (4|8|0x10): text stays the given message, the negative id becomes
        // R.string.no, and the positive id becomes R.string.yes. The message id becomes
        // proceed_with_deletion but is used only when text is empty.
        String text;
        if ((mask & 2) != 0) {
            text = "";
        } else {
            text = message;
        }
        if ((mask & 0x10) != 0) {
            negativeId = R.string.no;
        }
        int resolvedMessageId = (mask & 4) != 0 ? R.string.proceed_with_deletion : messageId;
        int resolvedPositiveId = (mask & 8) != 0 ? R.string.yes : positiveId;
        // The positive button calls confirm, which needs primary to hold this callback and
        // secondary to hold the dialog.
        this.primary = callback;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_message, null);
        ((MyTextView) view.findViewById(R.id.message))
                .setText(text.length() == 0 ? activity.getResources().getString(resolvedMessageId) : text);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setPositiveButton(resolvedPositiveId, (d, which) -> confirm());
        // A zero negative id adds no negative button; with mask bit 0x10 it is always R.string.no.
        if (negativeId != 0) {
            builder.setNegativeButton(negativeId, null);
        }
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        this.secondary = dialog;
    }

    public CrossProcessLock(Context context) {
        Objects.requireNonNull(context, "null reference");
        this.primary = context.getResources();
        // Keeps the package name that owns a known Play services string resource, to use as the
        // namespace for later getIdentifier lookups.
        this.secondary = ((Resources) this.primary).getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
    }

    /**
     * acquire builds this with a channel and its lock; zza expects a GservicesLoader and a String
     * key here.
     */
    public CrossProcessLock(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }


    /**
     * Opens or creates the named file under the app's files directory and blocks until an
     * exclusive lock is held; returns null on any failure, so callers must check before calling
     * release.
     */
    public static CrossProcessLock acquire(final Context context, final String filename) {
        FileChannel fc = null;
        FileLock l = null;
        try {
            final File f = new File(context.getFilesDir(), filename);
            fc = new RandomAccessFile(f, mvDv.dGV).getChannel();
            // lock() blocks until no other process holds a lock on the file. An overlapping lock
            // already held in this JVM throws OverlappingFileLockException, which the catch below
            // handles.
            l = fc.lock();
            return new CrossProcessLock(fc, l);
        } catch (final IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // On failure, whatever was acquired is undone in reverse order, lock first, then
            // channel, and the method returns null.
            if (l != null) {
                try {
                    l.release();
                } catch (final IOException ignore) {
                }
            }
            if (fc != null) {
                try {
                    fc.close();
                } catch (final IOException ignore) {
                }
            }
        }
        return null;
    }

    public void confirm() {
        ((androidx.appcompat.app.AlertDialog) this.secondary).dismiss();
        ((kotlin.jvm.functions.Function0) this.primary).invoke();
    }


    /**
     * Looks up a string resource by name in the stored package. getIdentifier returns 0 for an
     * unknown name, so that case gives null instead of throwing.
     */
    public String getStringByName(String str) {
        int identifier = ((Resources) this.primary).getIdentifier(str, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(identifier);
    }

    /**
     * Releases the lock, then closes the channel. An IOException from either is logged, and a
     * failing release also skips the close.
     */
    public void release() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (final IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    /**
     * Reads one string setting. It answers from the shared Gservices cache when the key is
     * present; otherwise it queries the content provider and stores the result with the generation
     * token seen under the lock.
     */
    @Override
    public Object zza() {
        GservicesLoader source = (GservicesLoader) primary;
        String key = (String) secondary;
        ContentResolver contentResolver = source.context.getContentResolver();
        Object version;
        String result;
        synchronized (Gservices.class) {
            // On first use, this creates the cache and a generation token and registers an
            // observer on the content URI, including its descendants.
            if (Gservices.strings == null) {
                Gservices.stale.set(false);
                Gservices.strings = new HashMap<>(16, 1.0f);
                Gservices.generation = new Object();
                contentResolver.registerContentObserver(Gservices.CONTENT_URI, true, new GservicesObserver());
            } else if (Gservices.stale.getAndSet(false)) {
                Gservices.strings.clear();
                Gservices.booleans.clear();
                Gservices.ints.clear();
                Gservices.longs.clear();
                Gservices.floats.clear();
                Gservices.generation = new Object();
            }
            version = Gservices.generation;
            result = null;
            // A cached null entry means the key was looked up before and had no value, so null is
            // returned without a new query.
            if (Gservices.strings.containsKey(key)) {
                String cached = Gservices.strings.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
        }

        // The query runs outside the synchronized block, so provider access does not hold the
        // Gservices lock.
        Cursor query = contentResolver.query(Gservices.CONTENT_URI, null, null, new String[]{
                key
        }, null);
        if (query != null) {
            String value;
            try {
                // An empty cursor stores null for the key and returns null.
                if (!query.moveToFirst()) {
                    Gservices.putIfCurrent(version, key, null);
                    return result;
                }
                value = query.getString(1);
            } finally {
                query.close();
            }
            if (value != null && value.equals(null)) {
                value = null;
            }
            Gservices.putIfCurrent(version, key, value);
            if (value != null) {
                result = value;
            }
            return result;
        }


        return result;
    }
}
