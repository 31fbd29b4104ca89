/*
 * Holds the paused state of Auth0AuthService.clearCredentials: the resume result, a saved service
 * reference and the label that marks where to continue.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckSignedInState extends ContinuationImpl {
    public Object result;
    public Auth0AuthService session;
    public int label;
    public final Auth0AuthService owner;

    public CheckSignedInState(Auth0AuthService owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this object as a resumption before it is handed back to
        // clearCredentials.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearCredentials(this);
    }
}
