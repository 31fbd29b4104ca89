/*
 * Continuation for AppUpdateChecker.isForceUpdateRequired, with an AppUpdateChecker source field.
 * On resume it saves the result, sets label's sign bit keeping the step bits, and calls
 * isForceUpdateRequired with itself.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSourceContinuation extends ContinuationImpl {
    public Object result;
    public AppUpdateChecker source;
    public int label;
    public final AppUpdateChecker owner;

    public ReadSourceContinuation(AppUpdateChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isForceUpdateRequired(this);
    }
}
