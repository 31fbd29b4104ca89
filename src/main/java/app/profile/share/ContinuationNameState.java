/*
 * Keeps the owner, name, bio, label and result for a suspended
 * SaveUserProfileUseCase.updateNameAndBio call, which invokeSuspend restarts after storing the
 * result.
 */
package app.profile.share;

public final class ContinuationNameState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SaveUserProfileUseCase savedOwner;
    public int label;
    public Object result;
    public String savedName;
    public String savedBio;
    public final SaveUserProfileUseCase owner;

    public ContinuationNameState(SaveUserProfileUseCase saveUserProfileUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = saveUserProfileUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Name and bio are passed as null; savedName and savedBio keep them here.
        return this.owner.updateNameAndBio(null, null, this);
    }
}
