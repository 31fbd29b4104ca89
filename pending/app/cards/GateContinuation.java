/*
 * Saves the working values of TinderFeedViewModel.addBannerLimitCard across suspension in flag,
 * items and viewModel. label and result track where the call resumes and with what value.
 */
package app.cards;

import java.util.List;

public final class GateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public int label;
    public List items;
    public Object result;
    public TinderFeedViewModel viewModel;
    public final TinderFeedViewModel owner;

    public GateContinuation(TinderFeedViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption. The null and false arguments are passed
        // because the call continues from this frame.
        return this.owner.addBannerLimitCard(null, false, this);
    }
}
