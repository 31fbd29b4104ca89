/*
 * Resumes ElementCardFetcher.fetchCard and hands its value back to the caller. The outcome of the
 * awaited step is kept in value before fetchCard is called again with this object as its
 * continuation.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.ResultBox;

public final class AuthSession extends ContinuationImpl {
    public int label;
    public Object value;
    public final ElementCardFetcher fetcher;
    public AuthSession(ElementCardFetcher cardFetcher, Continuation continuation2) {
        super(continuation2);
        fetcher = cardFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        Object obj2 = fetcher.fetchCard(null, this);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other value
        // goes through ResultBox.box first.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultBox.box(obj2);
    }
}
