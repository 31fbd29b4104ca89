/*
 * Resume frame for EmitCollector.emit. invokeSuspend records the resumed value and calls emit
 * again on target, with null and this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {

    public EmitCollector owner;

    public Object pending;

    public Object result;

    public int resultState;

    public final EmitCollector target;
    public FirstEmitContinuation(EmitCollector target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; 2 becomes 0x80000002.
        this.resultState |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
