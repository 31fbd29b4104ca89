package app.dispatch;

import app.core2.PlaybackController;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import responses.ReportUserResponse;

/**
 * Saved state for a suspended loadAccount call on owner.
 */
public final class LoadContinuation extends ContinuationImpl {

    public int suspendFlags;
    public final BankAccountInput owner;

    public BankAccountInput instance;
    public ReportUserResponse source;
    public PlaybackController target;
    public int index;
    public Object result;

    public LoadContinuation(BankAccountInput laneLoader, Continuation continuation) {
        super(continuation);
        owner = laneLoader;
    }

    @Override
    public final Object invokeSuspend(Object signal) {
        result = signal;
        // Sets the sign bit of suspendFlags before re-entering; the lower bits are kept.
        suspendFlags |= Integer.MIN_VALUE;
        // Re-enters with a null argument; only this object carries state.
        return owner.loadAccount(null, this);
    }
}
