/*
 * Keeps the suspended state of AppRepository.execute. L$0 holds the repository across suspension,
 * and invokeSuspend re-enters execute with this object.
 */
package gallery.export;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapSaveContinuation extends ContinuationImpl {
    public AppRepository L$0;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public BitmapSaveContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Flags the resume with the sign bit and hands this state back to execute.
        return this.this$0.execute(null, this);
    }
}
