/*
 * Resumes UserEventChecker.isTwentyMessagesSentEventStored. invokeSuspend stores the value
 * delivered on resume in result, flags label, and calls that method again with this same object as
 * its continuation.
 */
package app.di;

public final class BootContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UserEventChecker userEventChecker;

    public BootContinuation(UserEventChecker userEventChecker, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.userEventChecker = userEventChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.userEventChecker.isTwentyMessagesSentEventStored(this);
    }
}
