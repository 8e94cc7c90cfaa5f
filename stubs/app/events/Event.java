// Stand-in for Firebase components' event (com.google.firebase.events.Event, not served).
package app.events;

public class Event<T> {
}
