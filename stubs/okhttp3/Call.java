// Stand-in for okhttp's okhttp3.Call (the okhttp3 artifact does not fit this app's callers): only the members this app calls.
package okhttp3;

/**
 * One request on its way to a response. The app only passes calls around, so nothing more is
 * declared.
 */
public interface Call {
}
