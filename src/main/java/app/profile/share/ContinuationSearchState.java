/*
 * Keeps the owner, a string, a flag, two untyped values, label and result for a suspended
 * SaveUserProfileUseCase.saveUserProfile call.
 */
package app.profile.share;

public final class ContinuationSearchState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SaveUserProfileUseCase savedOwner;
    public String savedText;
    public boolean savedFlag;
    public int label;
    public Object result;
    public Object savedValue;
    public Object savedExtra;
    public final SaveUserProfileUseCase owner;

    public ContinuationSearchState(SaveUserProfileUseCase saveUserProfileUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = saveUserProfileUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Three nulls and false go in as arguments; the saved fields in this object carry the
        // values instead.
        return this.owner.saveUserProfile(null, null, null, false, this);
    }
}
