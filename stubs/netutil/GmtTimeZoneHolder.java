// Stand-in for okhttp's internal utilities (repackaged as netutil/httputil.GmtTimeZoneHolder; no registry serves them): only the members this app calls.
package netutil;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.util.TimeZone;

/**
 * The GMT zone HTTP dates use, and closing that ignores the close's IOException.
 */
public final class GmtTimeZoneHolder {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");

    private GmtTimeZoneHolder() {
    }

    /** Closes the socket; an IOException from the close is ignored. */
    public static void closeSocketQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** Closes the closeable; an IOException from the close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
