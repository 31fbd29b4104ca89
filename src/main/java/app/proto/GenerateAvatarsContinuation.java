package app.proto;

public final class GenerateAvatarsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BotsCoroutineStub owner;

    public GenerateAvatarsContinuation(BotsCoroutineStub bankAccountViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = bankAccountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value delivered on resumption so generateAvatars can read it after re-entry.
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateAvatars(null, null, this);
    }
}
