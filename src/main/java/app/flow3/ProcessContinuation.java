/*
 * Suspension frame for DailyRewardClaimer.claimReward that keeps the claimer, a ChatModel and a
 * ParcelableOrigin in L$0 to L$2 across suspensions; resuming records the outcome and calls
 * claimReward again with this frame.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.IntCompanionObject;

import app.model.screen.ParcelableOrigin;

import app.domain.entity.ChatModel;

public final class ProcessContinuation extends ContinuationImpl {
    public DailyRewardClaimer L$0;
    public ChatModel L$1;
    public ParcelableOrigin L$2;
    public final DailyRewardClaimer owner;
    public Object result;
    public int label;

    public ProcessContinuation(DailyRewardClaimer dailyRewardClaimer, Continuation continuation) {
        super(continuation);
        this.owner = dailyRewardClaimer;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption so claimReward continues from label.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.claimReward(null, null, null, this);
    }
}
