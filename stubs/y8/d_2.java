// Stand-in for Firebase Remote Config's ConfigCacheClient (the cached config and its file).
package y8;

import com.google.android.gms.tasks.Task;

public final class d_2 {
    public Task<e_2> c;
    public final k_2 b;

    public d_2(k_2 storageClient) {
        this.b = storageClient;
    }
}
