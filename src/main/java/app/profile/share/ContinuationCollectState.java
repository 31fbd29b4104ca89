/*
 * Keeps the owner, title, label and result across a suspension of SetProfileTitleUseCase.setTitle,
 * which invokeSuspend re-enters after storing the result.
 */
package app.profile.share;

public final class ContinuationCollectState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SetProfileTitleUseCase savedOwner;
    public String savedTitle;
    public int label;
    public Object result;
    public final SetProfileTitleUseCase owner;

    public ContinuationCollectState(SetProfileTitleUseCase setProfileTitleUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = setProfileTitleUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The title is passed as null; savedTitle is where this object keeps one.
        return this.owner.setTitle(null, this);
    }
}
