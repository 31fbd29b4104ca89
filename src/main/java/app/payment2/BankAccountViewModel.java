/*
 * Resumes ChatInputInteractor.confirm after it suspends. Between steps, this object holds an
 * interactor and ConfirmStripeIntentParams, and the outcome passed in by ContinuationImpl is kept
 * in result.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.stripe.android.model.ConfirmStripeIntentParams;

public final class BankAccountViewModel extends ContinuationImpl {
	public ChatInputInteractor param;
	public ConfirmStripeIntentParams param1;

	public int label;
	public Object result;
	public final ChatInputInteractor this$0;

	public BankAccountViewModel(ChatInputInteractor interactor, Continuation v) {
		super(v);
		this$0 = interactor;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets only the sign bit of label and keeps its lower bits.
		label = this.label | Integer.MIN_VALUE;
		return this$0.confirm(null, null, this);
	}
}
