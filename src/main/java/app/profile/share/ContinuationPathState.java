/*
 * Resume state for ProfileShareInteractor.shareProfile: an id, two strings, share type, callback
 * and profile are saved beside label and result, and invokeSuspend re-enters shareProfile with
 * this object.
 */
package app.profile.share;

import app.profile4.Profile;

public final class ContinuationPathState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ProfileShareInteractor savedOwner;
    public Object result;
    public String savedText;
    public String savedExtraText;
    public ShareType savedData;
    public ShareCallback savedSettings;
    public Profile savedProfile;
    public long savedId;
    public int label;
    public final ProfileShareInteractor owner;

    public ContinuationPathState(ProfileShareInteractor profileShareInteractor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profileShareInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Id 0 and four nulls are passed, so the saved fields are the only values with content.
        return this.owner.shareProfile(0L, null, null, null, null, this);
    }
}
