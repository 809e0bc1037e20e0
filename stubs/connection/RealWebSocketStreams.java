// Stand-in for okhttp's internal RealWebSocket.Streams (repackaged as connection.RealWebSocketStreams; no registry serves it): only the members this app calls.
package connection;

import java.io.Closeable;

import okio.BufferedSink;
import okio.BufferedSource;

/**
 * The source and sink a web socket reads and writes. Closing them completes the exchange that
 * carried the upgrade.
 */
public final class RealWebSocketStreams implements Closeable {
    /** True on the client side, whose frames must be masked and whose peer's must not be. */
    public final boolean client;
    public final BufferedSource source;
    public final BufferedSink sink;
    private final Exchange exchange;

    public RealWebSocketStreams(boolean client, BufferedSource source, BufferedSink sink, Exchange exchange) {
        this.client = client;
        this.source = source;
        this.sink = sink;
        this.exchange = exchange;
    }

    @Override
    public void close() {
        exchange.bodyComplete(-1L, true, true, null);
    }
}
