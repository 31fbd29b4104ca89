/*
 * Holds the suspended state of ChatItemRenderer.renderItem: its label, the last resume result, and
 * the view holder kept across suspensions.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindContinuation extends ContinuationImpl {
    public ChatViewHolder holder;
    public Object result;
    public int label;
    public final ChatItemRenderer renderer;

    public BindContinuation(ChatItemRenderer chatItemRenderer, Continuation completion) {
        super(completion);
        this.renderer = chatItemRenderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this re-entry into renderItem as a resumption, not a
        // fresh render.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.renderItem(null, null, false, this);
    }
}
