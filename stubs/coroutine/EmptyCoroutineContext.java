// Stand-in for Kotlin's kotlin.coroutines.EmptyCoroutineContext (repackaged as coroutine.EmptyCoroutineContext; no registry serves it in this package): only the members this app calls.
package coroutine;

/**
 * The context with nothing in it; there is only INSTANCE.
 */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }
}
