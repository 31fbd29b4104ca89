/*
 * Continuation for ChatClient.fetchSupportedTraits that also exposes a value field. When resumed
 * it keeps the result, sets label's top bit and calls fetchSupportedTraits with this object,
 * returning its result.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatClient owner;
    public Object value;

    public HandleErrorContinuation(ChatClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSupportedTraits(this);
    }
}
