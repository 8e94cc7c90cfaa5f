/*
 * Event handler singleton whose handle method checks its argument for null and then always throws
 * NullPointerException, so every event it receives fails.
 */
package app.listeners;

import app.events.Event;
import app.events.EventHandler;

import java.util.Objects;

/**
 * Handler that always fails with a NullPointerException.
 */
public final class ThrowingListener implements EventHandler {
    public static final ThrowingListener INSTANCE = new ThrowingListener();

    @Override
    public final void handle(Event event) {
        Objects.requireNonNull(event);
        Objects.requireNonNull(null);

        throw new NullPointerException();
    }
}
