/*
 * Resumes ChatHistoryRequestBuilderImpl.sendMessage after it suspends. Between steps, this object
 * holds a builder, a chat session and a SessionAuth, and the outcome passed in by ContinuationImpl
 * is kept in result.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import Ic.ChatSession;
import app.paymentsheet.parcel.SessionAuth;

public final class SendChatContinuation extends ContinuationImpl {
	public ChatHistoryRequestBuilderImpl savedBuilder;
	public ChatSession session;
	public SessionAuth authSession;
	public final ChatHistoryRequestBuilderImpl builder;
	public Object result;
	public int label;

	public SendChatContinuation(ChatHistoryRequestBuilderImpl multiCollector, Continuation v) {
		super(v);
		this.builder = multiCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets only the sign bit of label and keeps its lower bits.
		label = this.label | Integer.MIN_VALUE;
		return builder.sendMessage(null,
		null, null, false, this);
	}
}
