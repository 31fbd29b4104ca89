/*
 * Resumes ProfileRepository.loadAllProfiles by calling it with two zero ints and this frame, after
 * storing the delivered value in result and setting label's sign bit.
 */
package app.di;

public final class LoadAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository profileRepository;

    public LoadAllContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.profileRepository.loadAllProfiles(0, 0, this);
    }
}
