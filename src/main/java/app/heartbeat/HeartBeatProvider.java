package app.heartbeat;

public interface HeartBeatProvider {

    /**
     * Resolves to the encoded payload, or to an empty string when the context is unavailable.
     */
    app.tasks.AsyncResult<String> getHeartBeatHeader();

}
