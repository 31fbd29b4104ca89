/*
 * Resumption frame for HomeViewModel.collectDailyReward. It stores the resumed value, marks the
 * label as resumed and re-enters the method, keeping a saved view model slot in model.
 */
package app.home2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailyRewardContinuation extends ContinuationImpl {
    public HomeViewModel model;
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public DailyRewardContinuation(HomeViewModel model, Continuation continuation) {
        super(continuation);
        this.owner = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectDailyReward(this);
    }
}
