// Stand-in for Firebase datatransport's MetadataBackendRegistry (not served): no backend exists on this host.
package transport;

import android.content.Context;

public class Service {
    public final Context context;
    public final Config config;

    public Service(Context context, Config config) {
        this.context = context;
        this.config = config;
    }
}
