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
        this.owner.collect(null, this);
        // The return value of collect is not used, and this frame always reports suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
