/*
 * Resumption frame for the static AuthSession.refresh. Each resume stores the value, marks the
 * label as resumed and calls refresh with the owner as its first argument.
 */
package app.session3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public AuthSession session;
    public int label;
    public final AuthSession owner;

    public RefreshContinuation(AuthSession authSession, Continuation continuation) {
        super(continuation);
        this.owner = authSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AuthSession.refresh(this.owner, this);
    }
}
