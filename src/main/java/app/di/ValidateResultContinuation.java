/*
 * Continuation for AuthRepository.runAllAuthMethods with a value slot beside result and label.
 * When resumed it saves the result, sets label's sign bit keeping the lower bits, and calls
 * runAllAuthMethods with itself.
 */
package app.di;

import app.auth.AuthRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateResultContinuation extends ContinuationImpl {
    public Object result;
    public Object value;
    public int label;
    public final AuthRepository owner;

    public ValidateResultContinuation(AuthRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAllAuthMethods(this);
    }
}
