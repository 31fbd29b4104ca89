/*
 * Holds the paused state of Auth0AuthService.getSubjectHash, including a saved earlier value and a
 * service reference.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSessionState extends ContinuationImpl {
    public Object previous;
    public Auth0AuthService session;
    public Object result;
    public int label;
    public final Auth0AuthService owner;

    public RefreshSessionState(Auth0AuthService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells getSubjectHash that this object is a resumption, not a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSubjectHash(this);
    }
}
