/*
 * Resumes a suspended addGemsTransaction call on ProfilesCoroutineStub: it stores the resumed
 * value, marks the label, and re-enters that method with itself.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddGemsTransactionContinuation extends ContinuationImpl {
    /**
     * The value the coroutine was resumed with, for the re-entered call to read.
     */
    public Object result;
    public int label;
    public final ProfilesCoroutineStub outer;

    public AddGemsTransactionContinuation(ProfilesCoroutineStub outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        return outer.addGemsTransaction(null, null, this);
    }
}
