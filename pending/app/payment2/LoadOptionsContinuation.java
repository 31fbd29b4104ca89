/*
 * Resumes CatchClientEventContinuation.loadOptions for savedOwner after it suspends. The outcome
 * that ContinuationImpl passes into invokeSuspend is kept in $result.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadOptionsContinuation extends ContinuationImpl {
	public CatchClientEventContinuation this$0;
	public final CatchClientEventContinuation savedOwner;
	public Object $result;
	public int label;
	
	public LoadOptionsContinuation(CatchClientEventContinuation catchClientEventContinuation, Continuation v) {
		super(v);
		savedOwner = catchClientEventContinuation;
	}

	@Override
	public final Object invokeSuspend(Object obj ) {
		$result = obj;
		// Sets only the sign bit of label and keeps its lower bits.
		label = label | Integer.MIN_VALUE;
		return CatchClientEventContinuation.loadOptions(savedOwner, this);
	}
}
