/*
 * Resumes a suspended MappingCollector.emit call: the resumed value goes into result, flags gets
 * its sign bit, and emit is called again with null and this object.
 */
package app.bots;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.chat6.MappingCollector;

public final class ProfileEmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public int flags;
    public Object result;

    public ProfileEmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Returned without a Result box.
        return this.collector.emit(null, this);
    }
}
