/*
 * Resumes ChatHistoryRequestBuilderImpl.submitInput after it suspends. Between steps, this object
 * holds the builder, the input configuration, the payment selection, the chat session, a result
 * callback and a flag. ContinuationImpl passes the step's outcome into invokeSuspend, and it is
 * kept in result.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import Ac.InputConfig;
import Ic.ChatSession;
import app.paymentsheet.parcel.PaymentSelectionEvent;
import link.config.ResultCallback;

public final class ChatMessageMapper extends ContinuationImpl {
    public ChatHistoryRequestBuilderImpl savedBuilder;
    public InputConfig input;
    public PaymentSelectionEvent selection;
    public ChatSession session;
    public ResultCallback callback;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ChatHistoryRequestBuilderImpl builder;
    public ChatMessageMapper(ChatHistoryRequestBuilderImpl builder, Continuation continuation2) {
        super(continuation2);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit of label before submitInput is re-entered with null inputs, false
        // and this object as its continuation.
        label |= Integer.MIN_VALUE;
        return builder.submitInput(null, null, false, this);
    }
}
