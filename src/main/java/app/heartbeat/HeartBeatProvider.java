/*
 * Supplies a heartbeat header string that is computed asynchronously and returned as a Task.
 */
package app.heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatProvider {

    Task<String> getHeartBeatHeader();

}
