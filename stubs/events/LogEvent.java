// Stand-in for Play Billing's internal logging proto that carries one event.
package events;

public final class LogEvent {
    EventInfo eventInfo;
    PurchaseEvent purchaseEvent;
    SetupEvent setupEvent;

    public static EventBuilder newBuilder() {
        return new EventBuilder();
    }

    public static void setEventInfo(LogEvent event, EventInfo info) {
        event.eventInfo = info;
    }

    public static void setPurchaseEvent(LogEvent event, PurchaseEvent purchaseEvent) {
        event.purchaseEvent = purchaseEvent;
    }

    public static void setSetupEvent(LogEvent event, SetupEvent setupEvent) {
        event.setupEvent = setupEvent;
    }

    @Override
    public String toString() {
        return eventInfo + ": " + (purchaseEvent != null ? purchaseEvent : setupEvent);
    }
}
