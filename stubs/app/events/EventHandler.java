// Stand-in for Firebase components' event handler (com.google.firebase.events.EventHandler, not served).
package app.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
