/*
 * Contract for a callback that receives a Play services Result and reports a tag.
 */
package app.listener;

import com.google.android.gms.common.api.Result;

public interface ResultListener {
    void onResult(Result result);
    String getTag();
}
