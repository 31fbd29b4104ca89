/*
 * Holds the suspended state of NicknameValidator.validate between suspensions: the resume label,
 * the value it was resumed with, and the validator. When the coroutine resumes, it calls validate
 * again, passing this continuation.
 */
package app.onboarding.validation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl
{
    public int label;
    public final NicknameValidator owner;
    public Object result;
    public NicknameValidator stateMachine;
    
    public SuspendingContinuation(final NicknameValidator owner, final Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // The resumed value is stored here before validate is called again.
        this.result = o;
        // high bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.validate(null, this);
    }
}
