/*
 * Keeps the owner, origin, label and result for a suspended UnblockUserUseCase.unblockUser call,
 * which invokeSuspend restarts after storing the resumed result.
 */
package app.profile.share;

import app.model.screen.ParcelableOrigin;

public final class ContinuationEntryState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UnblockUserUseCase savedOwner;
    public ParcelableOrigin savedOrigin;
    public int label;
    public Object result;
    public final UnblockUserUseCase owner;

    public ContinuationEntryState(UnblockUserUseCase unblockUserUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = unblockUserUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The id is 0 and the origin null here; savedOrigin and label travel in this object.
        return this.owner.unblockUser(0L, null, this);
    }
}
