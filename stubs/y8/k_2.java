// Stand-in for Firebase Remote Config's ConfigStorageClient (the file a config is kept in).
package y8;

import android.content.Context;

public final class k_2 {
    public final Context a;
    public final String b;

    public k_2(Context context, String fileName) {
        this.a = context;
        this.b = fileName;
    }
}
