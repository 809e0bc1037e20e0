// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext (repackaged as coroutine.CoroutineContext; no registry serves it in this package): only the members this app calls.
package coroutine;

/**
 * The context a coroutine runs in.
 */
public interface CoroutineContext {
}
