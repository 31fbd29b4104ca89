/*
 * Resumes a suspended MultiCollector.emit call; the lock and items fields are typed slots not set
 * here, and invokeSuspend stores the resumed value, sets the sign bit of flags and calls emit
 * again with null and this object.
 */
package app.bots;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat.state.MultiCollector;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ProfileListContinuation extends ContinuationImpl {
    public final MultiCollector collector;
    public int flags;
    public FlowCollector lock;
    public List items;
    public Object result;

    public ProfileListContinuation(MultiCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
