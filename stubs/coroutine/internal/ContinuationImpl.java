// Stand-in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl (repackaged as coroutine.internal.ContinuationImpl; no registry serves it in this package): only the members this app calls.
package coroutine.internal;

import coroutine.Continuation;
import coroutine.CoroutineContext;

/**
 * A continuation that runs in the context of the completion it resumes.
 */
public abstract class ContinuationImpl implements Continuation {
    private final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }
}
