// Stand-in for okhttp's okhttp3.HttpUrl (the okhttp3 artifact does not fit this app's callers): only the members this app calls.
package okhttp3;

import java.net.URI;
import java.util.Locale;

/**
 * An http or https URL.
 */
public final class HttpUrl {
    private final String scheme;
    private final String host;
    private final int port;

    private HttpUrl(String scheme, String host, int port) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    /** Parses an http or https URL; anything else throws IllegalArgumentException. */
    public static HttpUrl get(String url) {
        // Stricter than okhttp: an unescaped space throws here, while okhttp encodes it.
        URI uri = URI.create(url);
        String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(Locale.US);
        if (!("http".equals(scheme) || "https".equals(scheme)) || uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        int port = uri.getPort() != -1 ? uri.getPort() : defaultPort(scheme);
        return new HttpUrl(scheme, uri.getHost().toLowerCase(Locale.US), port);
    }

    private static int defaultPort(String scheme) {
        return "https".equals(scheme) ? 443 : 80;
    }

    /**
     * This URL without user name, password, path, query and fragment, the path shown as "/...",
     * e.g. https://user:pw@example.com/a?b=c gives https://example.com/... .
     */
    public String redact() {
        return scheme + "://" + host + (port == defaultPort(scheme) ? "" : ":" + port) + "/...";
    }
}
