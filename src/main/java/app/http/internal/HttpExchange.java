/*
 * Contract for one HTTP exchange over okhttp3 types: request headers and a body Sink go out, and
 * response headers, a body Source, trailers and a reported content length come back; the exchange
 * can also be cancelled.
 */
package app.http.internal;

import connection.HttpConnection;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface HttpExchange {
    void finishRequest();

    void writeRequestHeaders(Request request);

    Source openResponseBody(Response response);

    void cancel();

    HttpConnection connection();

    /**
     * Returns a Response.Builder rather than a Response, so the caller finishes building the
     * response.
     */
    Response.Builder readResponseHeaders(boolean expectContinue);

    void flushRequest();

    long reportedContentLength(Response response);

    Headers trailers();

    Sink createRequestBody(Request request, long contentLength);
}
