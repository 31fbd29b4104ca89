/*
 * Resumes MultiCollector.finishWithSheetResult after it suspends. The outcome of the awaited step
 * is kept in $result, and savedCollector holds a MultiCollector between steps.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.chat.state.MultiCollector;

public final class SheetResultContinuation extends ContinuationImpl {
    public int label;
    public MultiCollector savedCollector;
    public Object $result;
    public final MultiCollector collector;
    public SheetResultContinuation(MultiCollector multiCollector, Continuation continuation2) {
        super(continuation2);
        collector = multiCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        $result = obj;
        // Sets only the sign bit of label before finishWithSheetResult is re-entered with this
        // object as its continuation.
        label |= Integer.MIN_VALUE;
        return collector.finishWithSheetResult(null, this);
    }
}
