// Stand-in for the protobuf builder of Play Billing's logging events.
package events;

public final class EventBuilder {
    public LogEvent message = new LogEvent();

    /** Protobuf's copy-on-write step: the message being built stays as it is. */
    public void clear() {
    }

    public LogEvent build() {
        return message;
    }
}
