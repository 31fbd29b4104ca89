/*
 * Resumes ProfileRepository.syncOrReuse. invokeSuspend stores the incoming value in result, ORs
 * Integer.MIN_VALUE into label, and returns whatever the renewed call returns.
 */
package app.di;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository profileRepository;

    public ResumeContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.profileRepository.syncOrReuse(this);
    }
}
