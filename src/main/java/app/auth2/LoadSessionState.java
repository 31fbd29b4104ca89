/*
 * Holds the paused state of GoogleAuthService.loadSession, keeping a SessionProvider reference
 * across the suspension.
 */
package app.auth2;

import app.auth3.SessionProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSessionState extends ContinuationImpl {
    public SessionProvider session;
    public Object result;
    public int label;
    public final GoogleAuthService owner;

    public LoadSessionState(GoogleAuthService owner, Continuation continuation) {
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
