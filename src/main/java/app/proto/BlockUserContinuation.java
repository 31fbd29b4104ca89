/*
 * Resumes a suspended ProfilesModerationStub.blockUser call: invokeSuspend keeps the resume value
 * and re-enters blockUser with this object.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the suspending blockUser call.
public final class BlockUserContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProfilesModerationStub this$0;

    public BlockUserContinuation(ProfilesModerationStub profilesModerationStub, Continuation continuation) {
        super(continuation);
        this.this$0 = profilesModerationStub;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this re-entry as a resume rather than a fresh call,
        // leaving the low bits for the state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.blockUser(null, null, this);
    }
}
