/*
 * Continuation that drives BotsCoroutineStub.getGallery: each resume saves the incoming value,
 * marks label and re-enters getGallery with this object.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of the suspending getGallery call.
public final class GetGalleryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BotsCoroutineStub this$0;

    public GetGalleryContinuation(BotsCoroutineStub bankAccountViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = bankAccountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The null arguments mean the resumed call reads everything it needs from this
        // continuation's fields.
        return this.this$0.getGallery(null, null, this);
    }
}
