/*
 * Resumes a suspended MultiCollector.emit call on collector: invokeSuspend stores the resumed
 * value, sets the sign bit of flags and calls emit again with null and this object.
 */
package account.errors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat.state.MultiCollector;
import kotlinx.coroutines.flow.FlowCollector;

public final class RepositoryFlowContinuation extends ContinuationImpl {
    public final MultiCollector collector;
    public int flags;
    public FlowCollector messages;
    public Object result;

    public RepositoryFlowContinuation(MultiCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Returned unwrapped, whether it is the suspension marker or a value.
        return this.collector.emit(null, this);
    }
}
