package app.heartbeat;

/**
 * Records a heartbeat of the given type and returns an int code; HeartBeatController returns 3 or
 * 1.
 */
public interface HeartBeatRecorder {

    int recordHeartBeat(String type);

}
