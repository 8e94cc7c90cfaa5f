// Stand-in for the Firebase measurement Gservices observer: a change marks the caches stale.
package measurement;

import android.database.ContentObserver;

public class GservicesObserver extends ContentObserver {
    public GservicesObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        Gservices.stale.set(true);
    }
}
