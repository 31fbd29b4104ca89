/*
 * Keeps the owner, gender, label and result while UpdateProfileGender.updateGender is suspended,
 * and invokeSuspend re-enters updateGender after storing the result.
 */
package app.profile.share;

import app.profile4.Gender;

public final class ContinuationSourceState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdateProfileGender savedOwner;
    public Gender savedGender;
    public int label;
    public Object result;
    public final UpdateProfileGender owner;

    public ContinuationSourceState(UpdateProfileGender updateProfileGender, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = updateProfileGender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The gender is passed as null; savedGender keeps one in this object.
        return this.owner.updateGender(null, this);
    }
}
