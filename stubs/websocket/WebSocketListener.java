// Stand-in for okhttp's okhttp3.WebSocketListener (repackaged with websocket.RealWebSocket; no registry serves it): only the members this app calls.
package websocket;

import okhttp3.Response;
import okio.ByteString;

/**
 * Hears what happens on a web socket. Every method does nothing unless overridden.
 */
public abstract class WebSocketListener {
    /** The upgrade was accepted; messages may now arrive. */
    public void onOpen(RealWebSocket webSocket, Response response) {
    }

    public void onMessage(RealWebSocket webSocket, String text) {
    }

    public void onMessage(RealWebSocket webSocket, ByteString bytes) {
    }

    /** The peer sent a close frame; no more messages will be read. */
    public void onClosing(RealWebSocket webSocket, int code, String reason) {
    }

    /** The socket failed; response is the server's answer when the failure was in the upgrade. */
    public void onFailure(RealWebSocket webSocket, Throwable t, Response response) {
    }
}
