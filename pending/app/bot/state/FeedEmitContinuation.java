/*
 * Resumes FeedFlowCollector.emit after it suspends. When the awaited step finishes,
 * ContinuationImpl calls invokeSuspend with the outcome, and this object keeps it in $result.
 */
package app.bot.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.onboarding2.FeedFlowCollector;

public final class FeedEmitContinuation extends ContinuationImpl {
    public int param;
    public final FeedFlowCollector flow;
    public Object $result;

    public FeedEmitContinuation(FeedFlowCollector flowCollector, Continuation continuation2) {
        super(continuation2);
        flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        $result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits. For
        // example, 1 becomes 0x80000001. emit is then called again with this object as its
        // continuation.
        param |= Integer.MIN_VALUE;
        return flow.emit((Object)null, this);
    }
}
