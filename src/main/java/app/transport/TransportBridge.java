package app.transport;

import java.net.Socket;

import rb.ConnectionCallback;
import rb.ConnectionMessage;
import rb.ConnectionOptions;
import rb.ConnectionTarget;
import ub.StreamHandle;
import ub.TransportRequest;

/**
 * Hooks into connection internals; the implementation is assigned to {@link #instance}.
 */
public abstract class TransportBridge {
    public abstract Socket connect(ConnectionTarget target, ConnectionOptions options, TransportRequest request);

    public abstract StreamHandle openStream(ConnectionTarget target, ConnectionOptions options, TransportRequest request, ConnectionCallback callback);

    public abstract void send(ConnectionMessage.MessageType messageType, String target, String data);

    /**
     * Stays null until an implementation is assigned, so every caller reading it must run after
     * that assignment.
     */
    public static TransportBridge instance;
}
