// Stand-in for the Firebase measurement Gservices observer: a change marks the caches stale.
package t5;

import android.database.ContentObserver;

public class e4_2 extends ContentObserver {
    public e4_2() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        g4_2.d.set(true);
    }
}
