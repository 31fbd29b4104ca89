/*
 * Re-enters UserEventChecker.isTenMessagesSentEventStored with this frame on resume, after storing
 * the delivered value in result and ORing Integer.MIN_VALUE into label.
 */
package app.di;

public final class StopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserEventChecker userEventChecker;

    public StopContinuation(UserEventChecker userEventChecker, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.userEventChecker = userEventChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.userEventChecker.isTenMessagesSentEventStored(this);
    }
}
