// Stand-in for okhttp's okhttp3.Callback (the okhttp3 artifact does not fit this app's callers): only the members this app calls.
package okhttp3;

import java.io.IOException;

/**
 * Receives the outcome of an asynchronous call: a response, or the failure that stopped it
 * before one arrived.
 */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
