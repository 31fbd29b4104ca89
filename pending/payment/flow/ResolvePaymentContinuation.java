/*
 * Keeps the suspended state of the static LinkResult.resolve, which is why no owning instance is
 * stored. invokeSuspend re-enters resolve with this object.
 */
package payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolvePaymentContinuation extends ContinuationImpl {
    public Se.s_2 L$0;
    public Object result;
    public int label;

    public ResolvePaymentContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LinkResult.resolve(null, this);
    }
}
