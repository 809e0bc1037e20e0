/*
 * Exercises small network helpers over real loopback sockets: a WebSocket upgrade fed by scripted
 * peer bytes, an event listener factory, route removal, an HTTP/2 ping on a renamed thread,
 * per-thread date formats and the connection pool's cleanup loop. The listener built by ws()
 * appends every callback to one shared log, so an assertion on the log checks both which events
 * came and their order.
 */
package app;

import static org.junit.Assert.*;

import app.dispatch.CallbackDispatcher;
import app.dispatch2.*;
import app.http.internal.PerThreadDateOrRandom;
import connection.*;
import http2.Http2Connection;
import java.io.*;
import java.net.*;
import java.text.*;
import java.util.*;
import java.util.concurrent.*;
import okhttp3.*;
import okio.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import websocket.*;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelpersTest {
    private ServerSocket server;
    private final StringBuilder log = new StringBuilder();

    private HttpConnection conn() throws IOException {
        // Opened once on an ephemeral loopback port; the backlog of 9 lets several client sockets
        // connect before any is accepted.
        if (server == null) server = new ServerSocket(0, 9, InetAddress.getLoopbackAddress());
        return new HttpConnection(new Socket(server.getInetAddress(), server.getLocalPort()));
    }

    private RealWebSocket ws() {
        return new RealWebSocket(new WebSocketListener() {
            public void onOpen(RealWebSocket w, Response r) { log.append("open;"); }
            public void onMessage(RealWebSocket w, String t) { log.append(t).append(';'); }
            public void onClosing(RealWebSocket w, int code, String r) { log.append(code); }
            public void onFailure(RealWebSocket w, Throwable t, Response r) { log.append(t.getClass().getSimpleName()).append(r == null ? "" : r.code()); }
        }, new Random());
    }

    private HttpConnection upgrade(RealWebSocket ws, int code, Source body, int... frames) throws IOException {
        HttpConnection conn = conn();
        // The peer writes its bytes and closes, so the client reads exactly those frames and then
        // end of stream.
        try (OutputStream peer = server.accept().getOutputStream()) {
            for (int b : frames) peer.write(b);
        }
        // The value the handshake check expects: SHA-1 of the socket's key joined with the fixed
        // WebSocket GUID, base64-encoded.
        String accept = ByteString.encodeUtf8(ws.key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
        new Holder(ws, new Request(HttpUrl.get("https://u:p@example.com/chat"))).onResponse(null, new Response.Builder()
                .code(code).body(body).exchange(new Exchange(conn)).headers(Headers.of(
                        "Connection", "Upgrade", "Upgrade", "websocket", "Sec-WebSocket-Accept", accept)).build());
        return conn;
    }

    @Test
    public void helpersServeTheirCallers() throws Exception {
        okhttp3.EventListener listener = new okhttp3.EventListener() {};
        // Kind 0 wraps one listener and returns that very instance for a call.
        assertSame(listener, new CallbackDispatcher(listener, 0).create(new Call() {}));
        CallbackDispatcher routes = new CallbackDispatcher();
        ((Set<Route>) routes.target).add(new Route(new InetSocketAddress(1)));
        // A new Route with an equal address removes the stored one, so removal goes by equality,
        // not identity.
        routes.removeRoute(new Route(new InetSocketAddress(1)));
        assertTrue(((Set<?>) routes.target).isEmpty());

        RealWebSocket ws = ws();
        upgrade(ws, 101, null, 0x81, 2, 'h', 'i', 0x88, 2, 3, 0xe8);
        // The socket's name keeps scheme and host but drops the credentials and shortens the path.
        assertEquals("OkHttp WebSocket https://example.com/...", ws.name);

        String thread = Thread.currentThread().getName();
        new ActionRunnable(new Http2Connection("c1", new ForwardingSink(new okio.Buffer()) {
            public void write(okio.Buffer b, long n) { log.append(Thread.currentThread().getName()); }
        }), 2).run();
        // The ping's write sees the thread renamed after the connection, and the next assertion
        // shows the old name restored afterwards.
        assertEquals("open;hi;1000OkHttp c1 ping", log.toString());
        assertEquals(thread, Thread.currentThread().getName());

        PerThreadDateOrRandom dates = new PerThreadDateOrRandom(0);
        DateFormat date = (DateFormat) dates.get();
        assertEquals("Sun, 06 Nov 1994 08:49:37 GMT", date.format(new Date(784111777000L)));
        // Another thread gets a different formatter instance, so formatters are kept per thread.
        assertNotSame(date, CompletableFuture.supplyAsync(dates::get).get());
        // A day that does not exist is rejected instead of rolled over into the next month.
        assertThrows(ParseException.class, () -> date.parse("Sun, 31 Nov 1994 08:49:37 GMT"));
        assertTrue(new PerThreadDateOrRandom(1).get() instanceof Random);
    }

    @Test
    public void poolEvictsWaitsAndStops() throws Exception {
        ConnectionPool pool = new ConnectionPool(1, 1, TimeUnit.SECONDS);
        HttpConnection a = conn(), b = conn(), c = conn();
        Exchange busy = new Exchange(c);
        // Backdating a's idle start by 0.5 s makes it the longest idle connection, the first one
        // evicted.
        a.idleAtNanos -= 500_000_000L;
        pool.connections.addAll(List.of(a, b, c));
        // The cleanup loop is expected to clear this flag once the pool is empty, which the last
        // assertion checks.
        pool.cleanupRunning = true;
        long start = System.nanoTime();
        Thread cleaner = new Thread(new ActionRunnable(pool, 1));
        cleaner.start();
        Thread.sleep(300);
        // Two idle connections exceed the limit of one, so a goes at once; busy c and the single
        // idle b stay, and the cleaner keeps waiting.
        assertEquals(List.of(b, c), new ArrayList<>(pool.connections));
        assertTrue(a.socket().isClosed() && cleaner.isAlive());

        // Releasing c's exchange makes it idle from about 0.3 s.
        busy.bodyComplete(-1, true, true, null);
        cleaner.join(5000);
        // b's keep-alive runs out at 1 s, c's (idle from 0.3 s) at 1.3 s.
        long elapsedMs = (System.nanoTime() - start) / 1_000_000;
        assertTrue(elapsedMs + " ms", elapsedMs >= 1250 && elapsedMs < 1900);
        assertTrue(pool.connections.isEmpty() && !pool.cleanupRunning && b.socket().isClosed() && c.socket().isClosed());
    }

    @Test
    public void failedUpgradeOrReadFailsTheSocket() throws Exception {
        HttpConnection conn = upgrade(ws(), 200, new ForwardingSource(new okio.Buffer()) {
            public void close() { log.append(" closed;"); }
        });
        // After the failed upgrade the connection holds no allocations.
        assertEquals(0, new ConnectionPool(1, 1, TimeUnit.DAYS).pruneAndGetAllocationCount(conn, 0));
        upgrade(ws(), 101, null, 0x81, 2, 'h', 'i');
        new Holder(ws(), null).onFailure(null, new IOException());
        // A 200 reply fails with ProtocolException and its code before the body is closed; a
        // stream ending after hi fails with EOFException; a direct failure carries no response, so
        // no code follows.
        assertEquals("ProtocolException200 closed;open;hi;EOFExceptionIOException", log.toString());
    }
}
