/*
 * Resumes CatchClientEventContinuation.refreshCards after it suspends. The outcome of the awaited
 * step is kept in result, and fields hold an owner and a SessionRef between steps.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import qd.SessionRef;

public final class RefreshContinuation extends ContinuationImpl {

	public CatchClientEventContinuation param;
	public int label;
	public SessionRef param1;
	public final CatchClientEventContinuation savedOwner;
	public Object result;

	public RefreshContinuation( CatchClientEventContinuation owner, Continuation v) {
		super(v);
		savedOwner = owner;
	}

	@Override
	public final Object invokeSuspend (Object obj) {
		this.result = obj;
		// 0x80000000 is Integer.MIN_VALUE, so this sets only the sign bit of label.
		this.label |= 0x80000000;
		return this.savedOwner.refreshCards(null,
		this);
	}
}
