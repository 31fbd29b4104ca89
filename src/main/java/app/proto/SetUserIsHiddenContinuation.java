package app.proto;

/**
 * Saved state of one suspended setUserIsHidden call; label and result are mutable, so each call
 * needs its own instance.
 */
public final class SetUserIsHiddenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfilesCoroutineStub owner;

    public SetUserIsHiddenContinuation(ProfilesCoroutineStub profilesCoroutineStub, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profilesCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setUserIsHidden(null, null, this);
    }
}
