/*
 * Keeps the paused state of a suspended MappingCollector.emit call. When resumed, it saves the
 * result and calls emit again, handing itself over.
 */
package app.chat2;

import app.cards.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationL extends ContinuationImpl {
    public int label;
    public final MappingCollector sendTextMessage2;

    public EmitContinuationL(MappingCollector mappingCollector, Continuation continuation2) {
        super(continuation2);
        this.sendTextMessage2 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit that this continuation is coming back from a
        // suspension.
        this.label |= Integer.MIN_VALUE;
        return this.sendTextMessage2.emit(null, this);
    }

    public Object result;
}
