/*
 * Saves the state of BooleanFlowCollector.onBooleanChanged across suspension. swap keeps a
 * collector reference, while label and result track the resume point and resume value.
 */
package app.cards;

public final class ToggleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public BooleanFlowCollector swap;
    public final BooleanFlowCollector target;

    public ToggleContinuation(BooleanFlowCollector booleanFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = booleanFlowCollector;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption. false is passed because the call continues
        // from this frame, not from the argument.
        return this.target.onBooleanChanged(false, this);
    }
}
