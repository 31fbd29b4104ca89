package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for PipeFlow.collect.
 */
public final class PipeContinuation extends ContinuationImpl {

    public Object result;

    public int state;

    public final PipeFlow owner;
    public PipeContinuation(PipeFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The return value of collect is passed on, whether it is a result or a suspension marker.
        return this.owner.collect(null, this);
    }
}
