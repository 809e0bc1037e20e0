// Stand-in for okhttp's internal RealConnectionPool (repackaged as connection.ConnectionPool; no registry serves it): only the members this app calls.
package connection;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netutil.GmtTimeZoneHolder;

/**
 * Keeps connections for reuse. An idle connection is evicted once it has been idle for the
 * keep-alive duration, or when more than maxIdleConnections are idle. Guarded by this pool.
 */
public final class ConnectionPool {
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    public final Deque<HttpConnection> connections = new ArrayDeque<>();
    /** True while a clean-up loop is running for this pool. */
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    /**
     * Drops the connection's references to exchanges that were collected without being completed
     * and returns how many remain. If dropping them left none, the connection counts as idle for
     * the whole keep-alive duration, so it is evicted at once.
     */
    public int pruneAndGetAllocationCount(HttpConnection connection, long now) {
        synchronized (connection) {
            List<Reference<Exchange>> references = connection.calls;
            boolean leaked = references.removeIf(reference -> reference.get() == null);
            if (leaked && references.isEmpty()) {
                connection.idleAtNanos = now - keepAliveDurationNs;
            }
            return references.size();
        }
    }

    /** One pass now: removes and closes every idle connection whose keep-alive has run out. */
    public void cleanup() {
        // Unlike okhttp, which evicts one connection per pass and returns the wait until the next,
        // this evicts every expired one and never enforces maxIdleConnections.
        long now = System.nanoTime();
        List<HttpConnection> evicted = new ArrayList<>();
        synchronized (this) {
            for (Iterator<HttpConnection> i = connections.iterator(); i.hasNext(); ) {
                HttpConnection connection = i.next();
                if (pruneAndGetAllocationCount(connection, now) == 0
                        && now - connection.idleAtNanos >= keepAliveDurationNs) {
                    i.remove();
                    evicted.add(connection);
                }
            }
        }
        for (HttpConnection connection : evicted) {
            GmtTimeZoneHolder.closeSocketQuietly(connection.socket());
        }
    }
}
