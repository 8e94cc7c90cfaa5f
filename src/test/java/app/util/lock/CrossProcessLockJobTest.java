/*
 * Covers two uses of CrossProcessLock. acquire takes a file lock under the given name and gives
 * null when the lock is already held; release frees it so it can be taken again. The constructor
 * taking a message, three zeros, a callback and 28 builds and shows an AlertDialog whose positive
 * button runs the callback once and closes the dialog. Both kinds keep their resource in the
 * secondary field, which each test casts to the type it expects.
 */
package app.util.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import java.nio.channels.FileLock;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J17: the file lock (taken, refused while held, released) and the confirmation dialog the screens build. */
@RunWith(RobolectricTestRunner.class)
public class CrossProcessLockJobTest {

    @Test
    public void fileLockIsTakenAndReleased() {
        Application app = RuntimeEnvironment.getApplication();
        CrossProcessLock lock = CrossProcessLock.acquire(app, "generatefid.lock");
        assertNotNull(lock);
        assertTrue(((FileLock) lock.secondary).isValid());
        // Held by this process: a second take fails and gives null.
        assertNull(CrossProcessLock.acquire(app, "generatefid.lock"));

        // After release the same name can be taken again, showing the earlier refusal came from
        // the held lock.
        lock.release();
        assertFalse(((FileLock) lock.secondary).isValid());
        CrossProcessLock again = CrossProcessLock.acquire(app, "generatefid.lock");
        assertNotNull(again);
        again.release();
    }

    @Test
    public void confirmationDialogRunsItsCallbackOnYesOnly() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] runs = {0};
        CrossProcessLock dialog = new CrossProcessLock(activity, "Remove ads?", 0, 0, 0, () -> {
            runs[0]++;
            return Unit.INSTANCE;
        }, 28);
        AlertDialog shown = (AlertDialog) dialog.secondary;
        assertTrue(shown.isShowing());
        assertEquals(activity.getString(R.string.no), shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dismissal and the callback be processed before the count and isShowing
        // are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs[0]);
        assertFalse(shown.isShowing());
    }
}
