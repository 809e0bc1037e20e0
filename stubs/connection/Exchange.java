// Stand-in for okhttp's internal Exchange (repackaged into connection; no registry serves it): only the members this app calls.
package connection;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketException;

/**
 * One request/response pair on a connection. It occupies the connection from construction until
 * both its request and its response are done.
 */
public final class Exchange {
    private final HttpConnection connection;
    private boolean requestDone;
    private boolean responseDone;
    private boolean released;

    public Exchange(HttpConnection connection) {
        this.connection = connection;
        synchronized (connection) {
            connection.calls.add(new WeakReference<>(this));
        }
    }

    /**
     * Hands the connection's streams over to a web socket. Reads no longer time out; closing the
     * streams completes this exchange.
     */
    public RealWebSocketStreams newWebSocketStreams() throws SocketException {
        connection.socket().setSoTimeout(0);
        return new RealWebSocketStreams(true, connection.source, connection.sink, this);
    }

    /**
     * Marks the request and/or response done (bytesRead is the body length read, -1 if unknown).
     * Once both are done the connection is released, and it becomes idle when no other exchange
     * holds it. Returns e.
     */
    public IOException bodyComplete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        // bytesRead and e are ignored here, while okhttp also records e as a connection failure.
        synchronized (connection) {
            this.responseDone |= responseDone;
            this.requestDone |= requestDone;
            if (this.responseDone && this.requestDone && !released) {
                released = true;
                connection.calls.removeIf(reference -> reference.get() == this);
                if (connection.calls.isEmpty()) {
                    connection.idleAtNanos = System.nanoTime();
                }
            }
        }
        return e;
    }
}
