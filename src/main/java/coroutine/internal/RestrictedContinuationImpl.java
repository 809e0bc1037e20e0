/*
 * A coroutine continuation base that accepts only a completion whose context is the empty
 * coroutine context, and always reports that empty context as its own.
 */
package coroutine.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class RestrictedContinuationImpl extends ContinuationImpl {
    public RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
        // A null completion skips the check. Any other completion with a non-empty context makes
        // construction throw.
        if (completion != null) {
            if (completion.getContext() != EmptyCoroutineContext.INSTANCE) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
            }
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
