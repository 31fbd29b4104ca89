/*
 * Holds the label and last result for resuming ProfileActionRunner.execute; invokeSuspend stores
 * the result and calls execute again with this object.
 */
package app.profile.share;

public final class ContinuationBaseState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ProfileActionRunner owner;

    public ContinuationBaseState(ProfileActionRunner profileActionRunner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profileActionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 becomes 0x80000001: only the sign bit changes.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
