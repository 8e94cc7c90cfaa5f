package app.heartbeat;

import java.util.List;

/** One user agent with the dates it sent heartbeats on. */
public abstract class HeartBeatEntry {
    public abstract String getUserAgent();

    /**
     * The dates as HeartBeatStorage keeps them: UTC days written as yyyy-MM-dd.
     */
    public abstract List<String> getUsedDates();
}
