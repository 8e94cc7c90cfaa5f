// Stand-in for Firebase Crashlytics' Utils: its executor for task continuations.
package x7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class i0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
