/*
 * Continuation with no owner, for the static UiHelpersKt.callApi, plus a String key field; on
 * resume it saves the result, sets label's sign bit and calls callApi(null, null, this).
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.shared.UiHelpersKt;

public final class TaggedRequestContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;

    public TaggedRequestContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UiHelpersKt.callApi(null, null, this);
    }
}
