// Stand-in for the Firebase measurement Gservices loader (holds the context it reads through).
package t5;

import android.content.Context;

public class q4_2 {
    public final Context a;

    public q4_2(Context a) {
        this.a = a;
    }
}
