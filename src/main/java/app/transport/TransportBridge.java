/*
 * Abstract hooks that take an OkHttp connection pool, address and transmitter, or a headers
 * builder with a name and value; callers reach the implementation through the static instance.
 */
package app.transport;

import java.net.Socket;

import okhttp3.Address;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.Route;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.Transmitter;

/**
 * Hooks into connection internals; the implementation is assigned to {@link #instance}.
 */
public abstract class TransportBridge {
    public abstract Socket connect(ConnectionPool pool, Address address, Transmitter transmitter);

    public abstract RealConnection openStream(ConnectionPool pool, Address address, Transmitter transmitter, Route route);

    public abstract void send(Headers.Builder headers, String name, String value);

    /**
     * Null until assigned, so calling a hook before then throws NullPointerException.
     */
    public static TransportBridge instance;
}
