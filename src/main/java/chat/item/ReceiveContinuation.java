package chat.item;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public final DurationBatchCollector owner;
    public DurationBatchCollector source;
    public Object result;
    public int label;

    public ReceiveContinuation(DurationBatchCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; emit is re-entered with a null item and this
        // same frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
