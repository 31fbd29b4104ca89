/*
 * Continuation for ProfileRepository.cacheProfile with an ImageSource state and two ProfileEntity
 * arrays next to result and label. invokeSuspend saves the result, sets label's sign bit and calls
 * cacheProfile(0L, false, this), returning whatever that call returns.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.profile3.ImageSource;
import app.profile3.ProfileEntity;

public final class SplitPartsContinuation extends ContinuationImpl {
    public Object result;
    public ImageSource state;
    public ProfileEntity[] otherParts;
    public ProfileEntity[] parts;
    public int label;
    public final ProfileRepository owner;

    public SplitPartsContinuation(ProfileRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cacheProfile(0L, false, this);
    }
}
