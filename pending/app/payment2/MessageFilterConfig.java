/*
 * Resumes CatchClientEventContinuation.observeSelection for its owner after it suspends. The
 * outcome of the awaited step is kept in result.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MessageFilterConfig extends ContinuationImpl {

	public int param;
	public Object result;
	public final CatchClientEventContinuation this$0;

	public MessageFilterConfig(CatchClientEventContinuation setKeyboardFilterActive, Continuation v) {
		super(v);
		this.this$0 = setKeyboardFilterActive;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets only the sign bit of param; its lower bits are left unchanged.
		param = this.param | Integer.MIN_VALUE;
		return CatchClientEventContinuation.observeSelection(this$0, this);
	}
}
