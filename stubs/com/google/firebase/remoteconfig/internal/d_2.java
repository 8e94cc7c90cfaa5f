// Stand-in for Firebase Remote Config's realtime HTTP client: its retry backoff table, in minutes.
package com.google.firebase.remoteconfig.internal;

public class d_2 {
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};
}
