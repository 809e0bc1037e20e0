// Stand-in for Kotlin's kotlin.coroutines.Continuation (repackaged as coroutine.Continuation; no registry serves it in this package): only the members this app calls.
package coroutine;

/**
 * A suspended computation's way back, carrying the context it runs in.
 */
public interface Continuation {
    CoroutineContext getContext();
}
