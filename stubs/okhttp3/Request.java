// Stand-in for okhttp's okhttp3.Request (the okhttp3 artifact does not fit this app's callers): only the members this app calls.
package okhttp3;

/**
 * An HTTP request to a URL.
 */
public final class Request {
    private final HttpUrl url;

    public Request(HttpUrl url) {
        this.url = url;
    }

    public HttpUrl url() {
        return url;
    }
}
