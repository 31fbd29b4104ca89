/*
 * Carries a call to BotGoalCountdownUseCase.invoke across a suspension. On resumption it stores
 * the incoming result here and calls invoke again with this same object, whose label and saved
 * fields let the use case continue rather than start over.
 */
package app.domain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    // State kept across suspension points
    public BotGoalCountdownUseCase savedUseCase;
    public long savedValue;
    public Object result;
    public final BotGoalCountdownUseCase useCase;
    public int label;

    public ResumeContinuation(BotGoalCountdownUseCase botGoalCountdownUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = botGoalCountdownUseCase;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.invoke(0L, this);
    }
}
