/*
 * Re-enters ProfileRepository.deleteAccount with this frame on resume, after recording the
 * delivered value in result and setting bit 31 of label.
 */
package app.di;

public final class UpdateTwoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedRepository is null until other code writes it.
     */
    public ProfileRepository savedRepository;
    public Object result;
    public int label;
    public final ProfileRepository profileRepository;

    public UpdateTwoContinuation(ProfileRepository profileRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.profileRepository.deleteAccount(this);
    }
}
