/*
 * Holds the paused state of Auth0AuthService.loadSession, keeping a SessionProvider reference
 * across the suspension.
 */
package app.auth2;

import app.auth3.SessionProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutState extends ContinuationImpl {
    public Object result;
    public SessionProvider session;
    public int label;
    public final Auth0AuthService owner;

    public SignOutState(Auth0AuthService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this object as a resumption before loadSession runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSession(this);
    }
}
