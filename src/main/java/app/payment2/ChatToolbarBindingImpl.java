/*
 * Resumes ElementCardFetcher.persist after it suspends. The outcome of the awaited step is kept in
 * result, and savedFetcher holds a fetcher between steps.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChatToolbarBindingImpl extends ContinuationImpl {
    public ElementCardFetcher savedFetcher;
    public int label;
    public Object result;
    public final ElementCardFetcher fetcher;
    public ChatToolbarBindingImpl(ElementCardFetcher cardFetcher, Continuation continuation2) {
        super(continuation2);
        fetcher = cardFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the sign bit of label before persist is called again with nulls, false and
        // this object.
        label |= Integer.MIN_VALUE;
        return fetcher.persist(null, null, null, null, false, this);
    }
}
