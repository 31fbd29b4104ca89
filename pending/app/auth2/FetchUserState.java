/*
 * Holds the paused state of Auth0AuthService.clearSession. When resumed, it stores the result,
 * flags label as a resumption and calls clearSession again with itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserState extends ContinuationImpl {
    public Object result;
    public int label;
    public final Auth0AuthService owner;

    public FetchUserState(Auth0AuthService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearSession(this);
    }
}
