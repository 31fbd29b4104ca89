/*
 * Continuation for AuthRepository.signIn with an AuthSource input and a value slot next to result
 * and label. invokeSuspend saves the result, ORs Integer.MIN_VALUE into label and calls
 * signIn(null, this), returning that result.
 */
package app.di;

import app.auth.AuthRepository;
import app.auth2.AuthSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseInputContinuation extends ContinuationImpl {
    public Object result;
    public AuthSource input;
    public int label;
    public final AuthRepository owner;
    public Object value;

    public ParseInputContinuation(AuthRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signIn(null, this);
    }
}
