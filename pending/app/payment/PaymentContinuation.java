/*
 * Resume frame for DbUtil.fetch. On resumption it calls fetch again with this frame and nulls for
 * the other arguments.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import K4.DbUtil;
import kotlin.Result;

public final class PaymentContinuation extends ContinuationImpl {

    public Object result;
    public int state;

    public PaymentContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object fetched = DbUtil.fetch(null, null, null, this);
        // The suspension marker is passed up unwrapped.
        if (fetched == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetched;
        }
        // Any other value, null included, is boxed in kotlin.Result.
        return new Result(fetched);
    }
}
