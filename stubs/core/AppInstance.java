// Stand-in for Firebase's FirebaseApp (the default app), as MainActivity reaches it: made on first use for the
// running application; its components hold the Remote Config component.
package core;

import android.app.ActivityThread;
import android.app.Application;

import config.RemoteConfigProvider;

import java.util.HashMap;
import java.util.Map;

public final class AppInstance {
    private static AppInstance instance;

    public final Application context;
    public final Map<Class<?>, Object> components = new HashMap<>();

    private AppInstance(Application context) {
        this.context = context;
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider(context));
    }

    public static synchronized AppInstance getInstance() {
        Application app = ActivityThread.currentApplication();
        // Remade when the running application changes; Firebase makes its default app once.
        if (instance == null || instance.context != app) {
            instance = new AppInstance(app);
        }
        return instance;
    }

    /** This stand-in is never deleted. */
    public void ensureNotDeleted() {
    }
}
