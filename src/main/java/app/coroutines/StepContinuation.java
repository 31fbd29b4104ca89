/*
 * Resume frame for ProfileViewModel.runStep. On resumption it records the value, sets the sign bit
 * and calls runStep on the stored owner with this frame.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StepContinuation extends ContinuationImpl {

    public FlowCollector collector;

    public Object result;

    public int state;

    public ProfileViewModel step;

    public final ProfileViewModel owner;
    public StepContinuation(ProfileViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit turns 3 into 0x80000003.
        this.state |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }
}
