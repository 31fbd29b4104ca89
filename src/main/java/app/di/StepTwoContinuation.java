/*
 * Resumes ProfileRepository.clearLocalProfile. invokeSuspend keeps the delivered value in result,
 * sets label's sign bit, and returns whatever the renewed call returns.
 */
package app.di;

public final class StepTwoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedRepository is not assigned here and stays null until other code sets it.
     */
    public ProfileRepository savedRepository;
    public Object result;
    public int label;
    public final ProfileRepository profileRepository;

    public StepTwoContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.profileRepository.clearLocalProfile(this);
    }
}
