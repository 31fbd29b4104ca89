/*
 * Holds the paused state of Auth0AuthService.signInWithToken, including the token and a service
 * reference kept across the suspension.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInWithTokenState extends ContinuationImpl {
    public Object result;
    public Auth0AuthService session;
    public String token;
    public int label;
    public final Auth0AuthService owner;

    public SignInWithTokenState(Auth0AuthService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption the token argument is null; the token saved in this object's field is what
        // travels with the state.
        return this.owner.signInWithToken(null, this);
    }
}
