/*
 * Resumes UserEventChecker.isPowerUserEventStored. invokeSuspend records the delivered value in
 * result, sets bit 31 of label, and calls the method again with this frame.
 */
package app.di;

public final class PauseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserEventChecker userEventChecker;

    public PauseContinuation(UserEventChecker userEventChecker, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.userEventChecker = userEventChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.userEventChecker.isPowerUserEventStored(this);
    }
}
