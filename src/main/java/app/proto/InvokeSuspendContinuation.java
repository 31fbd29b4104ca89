/*
 * Resumes a suspended BotsCoroutineStub.setBotTrait call: invokeSuspend stores the awaited result,
 * marks the label as resumed and calls setBotTrait again with this continuation.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BotsCoroutineStub this$0;

    public InvokeSuspendContinuation(BotsCoroutineStub stub, Continuation completion) {
        super(completion);
        this.this$0 = stub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because the resumed call works from the saved label and
        // result.
        return this.this$0.setBotTrait(null, null, this);
    }
}
