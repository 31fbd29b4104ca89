/*
 * Resume state for ProfileShareUseCase.share, holding the source, share type, callback, profile
 * and an untyped value beside label and result while the call is suspended.
 */
package app.profile.share;

import app.model.screen.ScreenSourceBase;
import app.profile4.Profile;

public final class ContinuationFetchState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ScreenSourceBase savedSource;
    public int label;
    public Object savedValue;
    public ShareType savedData;
    public ShareCallback savedSettings;
    public Object result;
    public Profile savedProfile;
    public final ProfileShareUseCase owner;

    public ContinuationFetchState(ProfileShareUseCase profileShareUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profileShareUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument but this object is null or false, so only the saved fields carry values
        // into the resumed call.
        return this.owner.share(null, null, false, null, null, this);
    }
}
