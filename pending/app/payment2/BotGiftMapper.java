/*
 * Resumes CatchClientEventContinuation.refreshAll after a suspension. The outcome handed in by
 * ContinuationImpl is kept in $result, and the session field holds a SessionRef between steps.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import qd.SessionRef;

public final class BotGiftMapper extends ContinuationImpl {
	public CatchClientEventContinuation this$0;
	public SessionRef session;
	public final CatchClientEventContinuation savedOwner;
	public Object $result;
	public int label;

	public BotGiftMapper(CatchClientEventContinuation catchClientEventContinuation, Continuation v) {
		super(v);
		savedOwner = catchClientEventContinuation;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		$result = obj;
		// Sets only the sign bit of label and leaves its lower bits as they were.
		label = label | Integer.MIN_VALUE;
		return savedOwner.refreshAll(null, this);
	}
}
