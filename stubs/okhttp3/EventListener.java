// Stand-in for okhttp's okhttp3.EventListener (the okhttp3 artifact does not fit this app's callers): only the members this app calls.
package okhttp3;

/**
 * Observes the events of calls. A {@link Factory} hands out the listener for each call.
 */
public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
