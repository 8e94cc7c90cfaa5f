// Stand-in for Google Play services base's registry of calls that wait for their tasks (play-services-base, not served).
package registry;

import tasks.Listener;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TaskRegistry {
    public final Map<Listener, Boolean> listeners = Collections.synchronizedMap(new WeakHashMap<>());
}
