// Stand-in for the Firebase measurement Gservices loader (holds the context it reads through).
package measurement;

import android.content.Context;

public class GservicesLoader {
    public final Context context;

    public GservicesLoader(Context context) {
        this.context = context;
    }
}
