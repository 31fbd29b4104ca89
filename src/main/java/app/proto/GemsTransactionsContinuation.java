/*
 * Resumes the suspended getGemsTransactions call on ProfilesCoroutineStub, keeping the resumed
 * result and the state label.
 */
package app.proto;

public final class GemsTransactionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ProfilesCoroutineStub this$0;
    public int label;

    public GemsTransactionsContinuation(ProfilesCoroutineStub self, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getGemsTransactions reuses this continuation instead of
        // its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getGemsTransactions(null, null, this);
    }
}
