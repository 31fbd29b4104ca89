/*
 * Keeps the owner, name, label and result while SetProfileNameUseCase.setName is suspended, and
 * re-enters setName once invokeSuspend has the result.
 */
package app.profile.share;

public final class ContinuationLookupState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SetProfileNameUseCase savedOwner;
    public String savedName;
    public int label;
    public Object result;
    public final SetProfileNameUseCase owner;

    public ContinuationLookupState(SetProfileNameUseCase setProfileNameUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = setProfileNameUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The name is passed as null; savedName keeps one here.
        return this.owner.setName(null, this);
    }
}
