/*
 * Resume state for AppUpdateChecker.downloadUpdate. invokeSuspend stores the result, sets label's
 * sign bit and re-runs downloadUpdate with itself.
 */
package app.di;

import app.common.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;

public final class ResolveSourceContinuation extends ContinuationImpl {
    public Object result;
    public AppUpdateChecker source;
    public int label;
    public final AppUpdateChecker owner;

    public ResolveSourceContinuation(AppUpdateChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.owner.downloadUpdate(this);
        // COROUTINE_SUSPENDED is passed back untouched so the caller keeps waiting; any finished
        // outcome is boxed, so an outcome o comes back as new Result(o).
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
