/*
 * Holds the resumable state of PaywallPresenter.showPaywall while it is suspended: the saved
 * fields keep its working values across each suspension, and stateBits records where it paused.
 */
package app.destination;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.billing.model2.ChatType;
import app.model.screen.ParcelableOrigin;

public final class StateContinuation extends ContinuationImpl {
    public int stateBits;
    public Object lastResult;
    public final PaywallPresenter stateMachine;
    public PaywallPresenter savedPresenter;
    public SpecialOffer savedOffer;
    public ParcelableOrigin savedOrigin;
    public ChatType savedChatType;
    public ParcelableOrigin savedOtherOrigin;
    public Long savedLong;
    public String savedString;

    public StateContinuation(PaywallPresenter paywallPresenter, Continuation continuation2) {
        super(continuation2);
        this.stateMachine = paywallPresenter;
    }

    // Stores the resumed result, flags the resume and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // The sign bit marks this call as a resumption, so showPaywall continues from this object
        // and its saved fields instead of from the null arguments passed to it here.
        this.stateBits |= Integer.MIN_VALUE;
        return this.stateMachine.showPaywall(null, null, null, null, null, null, this);
    }
}
