/*
 * Carries LoginResponse.emit across a suspension. On resume it keeps the result, sets the sign bit
 * of label and re-enters emit with a null value and itself.
 */
package app.viewmodel;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public final LoginResponse collector;

    public CollectContinuation(LoginResponse loginResponse, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = loginResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
