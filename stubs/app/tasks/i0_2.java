// Stand-in for Firebase Messaging's WakeLockHolder; no wake lock is held here, so there is none to release.
package app.tasks;

import android.content.Intent;

public final class i0_2 {
    /** completeWakefulIntent. */
    public static void b(Intent intent) {
    }
}
