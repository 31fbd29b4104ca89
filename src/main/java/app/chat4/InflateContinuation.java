/*
 * Holds the suspended state of ChatItemRenderer.createShareCard: its label, the last resume
 * result, and the parent view group kept between suspensions.
 */
package app.chat4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.view.ViewGroup;

public final class InflateContinuation extends ContinuationImpl {
    public ViewGroup parent;
    public Object result;
    public int label;
    public final ChatItemRenderer renderer;

    public InflateContinuation(ChatItemRenderer chatItemRenderer, Continuation completion) {
        super(completion);
        this.renderer = chatItemRenderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks re-entry into createShareCard as a resumption that reads parent from
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.createShareCard(null, this);
    }
}
