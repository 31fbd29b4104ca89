/*
 * Resume state for GenerateProfileLinkInteractor.generateLink: an id, a flag, a profile and two
 * untyped values are kept beside label and result.
 */
package app.profile.share;

import app.profile4.Profile;

public final class ContinuationTimeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedValue;
    public Object savedExtra;
    public Profile savedProfile;
    public long savedId;
    public Object result;
    public boolean savedFlag;
    public int label;
    public final GenerateProfileLinkInteractor owner;

    public ContinuationTimeState(GenerateProfileLinkInteractor generateProfileLinkInteractor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = generateProfileLinkInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Id 0 and false are passed; savedId and savedFlag are where this object keeps those
        // values.
        return this.owner.generateLink(0L, false, this);
    }
}
