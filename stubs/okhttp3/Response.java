// Stand-in for okhttp's okhttp3.Response (the okhttp3 artifact does not fit this app's callers): only the members this app calls.
package okhttp3;

import java.io.Closeable;
import java.io.IOException;

import connection.Exchange;
import okio.Source;

/**
 * An HTTP response: status, headers, an optional body, and the exchange that carried it.
 * Closing it closes the body.
 */
public final class Response implements Closeable {
    private final int code;
    private final String message;
    private final Headers headers;
    private final Source body;
    private final Exchange exchange;

    private Response(Builder builder) {
        code = builder.code;
        message = builder.message;
        headers = builder.headers;
        body = builder.body;
        exchange = builder.exchange;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    /** The last value of the named header, or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /** The exchange that carried this response, or null when it came from no connection. */
    public Exchange exchange() {
        return exchange;
    }

    @Override
    public void close() throws IOException {
        // Without a body this returns quietly; okhttp throws IllegalStateException.
        if (body != null) {
            body.close();
        }
    }

    public static final class Builder {
        private int code = -1;
        private String message = "";
        private Headers headers = Headers.of();
        private Source body;
        private Exchange exchange;

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        public Builder body(Source body) {
            this.body = body;
            return this;
        }

        public Builder exchange(Exchange exchange) {
            this.exchange = exchange;
            return this;
        }

        public Response build() {
            // okhttp rejects a negative code here; this stub keeps the default -1.
            return new Response(this);
        }
    }
}
