// Stand-in for okhttp's internal Http2Connection (repackaged as http2.Http2Connection; no registry serves it): only the members this app calls.
package http2;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * The writing side of an HTTP/2 connection, named for log and thread names.
 */
public final class Http2Connection {
    private static final int TYPE_PING = 0x6;
    private static final int FLAG_ACK = 0x1;

    public final String connectionName;
    private final BufferedSink sink;

    public Http2Connection(String connectionName, Sink sink) {
        this.connectionName = connectionName;
        this.sink = Okio.buffer(sink);
    }

    /**
     * Writes and flushes one PING frame on stream 0: a 9-byte frame header (length 8, type 6,
     * flags ACK when this is a reply) followed by the two payload ints.
     */
    public void writePing(boolean reply, int payload1, int payload2) throws IOException {
        // okhttp fails the connection on a write error; this throws it.
        synchronized (sink) {
            int length = 8;
            sink.writeByte((length >>> 16) & 0xff);
            sink.writeByte((length >>> 8) & 0xff);
            sink.writeByte(length & 0xff);
            sink.writeByte(TYPE_PING);
            sink.writeByte(reply ? FLAG_ACK : 0);
            sink.writeInt(0);
            sink.writeInt(payload1);
            sink.writeInt(payload2);
            sink.flush();
        }
    }
}
