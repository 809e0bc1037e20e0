// Stand-in for okhttp's internal RealConnection (repackaged as connection.HttpConnection; no registry serves it): only the members this app calls.
package connection;

import java.io.IOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * A connected socket that carries exchanges. Each open exchange holds a weak reference in
 * {@link #calls}; when the last one is released the connection becomes idle.
 */
public final class HttpConnection {
    private final Socket socket;
    final BufferedSource source;
    final BufferedSink sink;
    /** Open exchanges on this connection; guarded by this connection. */
    final List<Reference<Exchange>> calls = new ArrayList<>();
    /** When the connection last became idle (System.nanoTime()); a new connection is idle from the start. */
    public long idleAtNanos = System.nanoTime();

    /**
     * okhttp starts idleAtNs at Long.MAX_VALUE; here it starts at construction.
     */
    public HttpConnection(Socket socket) throws IOException {
        this.socket = socket;
        source = Okio.buffer(Okio.source(socket));
        sink = Okio.buffer(Okio.sink(socket));
    }

    public Socket socket() {
        return socket;
    }
}
