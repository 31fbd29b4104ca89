/*
 * Holds the suspended state of ChatEventCollector4.handleState: its label, the last resume result,
 * and the collector and dialogState locals kept across each suspension point.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import chat.DialogState;

public final class ItemContinuation extends ContinuationImpl {
    public ChatEventCollector4 collector;
    public DialogState dialogState;
    public Object result;
    public int label;
    public final ChatEventCollector4 owner;

    public ItemContinuation(ChatEventCollector4 chatEventCollector, Continuation completion) {
        super(completion);
        this.owner = chatEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting label's sign bit marks the call to handleState as a resumption of its earlier
        // run.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}
