/*
 * Re-enters ProfileRepository.refreshTrackedProfileIfNeeded with 0L and this frame on resume, once
 * result holds the delivered value and the sign bit of label is set.
 */
package app.di;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository profileRepository;

    public RetryContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.profileRepository.refreshTrackedProfileIfNeeded(0L, this);
    }
}
