/*
 * Resumes the stub's searchUsersByNickname after it suspends, keeping the resumed value, a state
 * label and the stub between the two calls.
 */
package app.proto;

public final class SearchUsersContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfilesCoroutineStub stub;

    public SearchUsersContinuation(ProfilesCoroutineStub profilesCoroutineStub, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.stub = profilesCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the stub this call resumes a suspended one.
        this.label |= Integer.MIN_VALUE;
        // It passes itself so the stub can read result and label and pick up where it stopped.
        return this.stub.searchUsersByNickname(null, null, this);
    }
}
