package app.welratro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for CreateWelraTroViewModel.showErrorAndFinish. One instance belongs to one call
 * and is kept across its suspensions.
 */
public final class SuspendingFlowState extends ContinuationImpl {

    public Object result;

    public int resultState;

    public CreateWelraTroViewModel owner;

    public final CreateWelraTroViewModel source;
    public SuspendingFlowState(CreateWelraTroViewModel source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so showErrorAndFinish reuses this frame
        // rather than creating another.
        this.resultState |= Integer.MIN_VALUE;
        return CreateWelraTroViewModel.showErrorAndFinish(this.source, this);
    }
}
