/*
 * Resumes MultiCollector.finishWithResult after it suspends. ContinuationImpl passes the outcome
 * of the awaited step into invokeSuspend, which keeps it in $result. savedCollector holds a
 * MultiCollector between steps.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.chat.state.MultiCollector;

public final class FinishResultContinuation extends ContinuationImpl {

    public int label;
    public MultiCollector savedCollector;
    public Object $result;
    public final MultiCollector collector;

    public FinishResultContinuation(MultiCollector multiCollector, Continuation continuation2) {
        super(continuation2);
        collector = multiCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        $result = obj;
        // Sets only the sign bit of label, keeping its lower bits.
        label = this.label | Integer.MIN_VALUE;
        return collector.finishWithResult(null, this);
    }
}
