package listener;

/** Hand-over from the start screen to the home screen (app.dispatch.CallbackDispatcher implements it). */
public interface Callback {
    /**
     * Takes no arguments and returns nothing; the implementer decides how the home screen opens.
     */
    void skipToMain();
}
