package app.proto;

public final class SetInterestsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfilesCoroutineStub owner;

    public SetInterestsContinuation(ProfilesCoroutineStub profilesCoroutineStub, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profilesCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because the resumed call takes its state from this continuation, not
        // its parameters.
        return this.owner.setInterests(null, null, this);
    }
}
