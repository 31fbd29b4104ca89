/*
 * Saves the working values of TinderFeedViewModel.syncCards across suspension in item and
 * viewModel. label and result record the resume point and resume value.
 */
package app.cards;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public ItemState item;
    public TinderFeedViewModel viewModel;
    public final TinderFeedViewModel owner;

    public LoadContinuation(TinderFeedViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption, and syncCards is re-entered with this frame
        // instead of a real argument.
        return TinderFeedViewModel.syncCards(this.owner, null, this);
    }
}
