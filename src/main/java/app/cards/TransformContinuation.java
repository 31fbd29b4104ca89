/*
 * Saves the state of SwipeCardState.settleTo across suspension, keeping swipeState and card. label
 * and result track the resume point and resume value.
 */
package app.cards;

public final class TransformContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public SwipeCardState swipeState;
    public DeckCard card;
    public final SwipeCardState delegate;

    public TransformContinuation(SwipeCardState swipeCardState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = swipeCardState;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption, and settleTo is re-entered with null because
        // the call continues from this frame.
        return this.delegate.settleTo(null, this);
    }
}
