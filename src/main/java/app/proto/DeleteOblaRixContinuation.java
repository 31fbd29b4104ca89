package app.proto;

/**
 * Saved state of one suspended deleteOblaRix call; result and label change on each resumption,
 * so calls cannot share one.
 */
public final class DeleteOblaRixContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BotsCoroutineStub owner;

    public DeleteOblaRixContinuation(BotsCoroutineStub bankAccountViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = bankAccountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteOblaRix(null, null, this);
    }
}
