/*
 * Keeps the owner, source, share callback, label and result for a suspended
 * ProfileShareUseCase.shareProfile call, which invokeSuspend restarts with this object.
 */
package app.profile.share;

import app.model.screen.ScreenSourceBase;

public final class ContinuationLoadState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScreenSourceBase savedSource;
    public ShareCallback savedSettings;
    public int label;
    public Object result;
    public ProfileShareUseCase savedOwner;
    public final ProfileShareUseCase owner;

    public ContinuationLoadState(ProfileShareUseCase profileShareUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profileShareUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Id 0 and a null source and callback are passed; savedSource and savedSettings hold a
        // source and callback in this object.
        return this.owner.shareProfile(0L, null, null, this);
    }
}
