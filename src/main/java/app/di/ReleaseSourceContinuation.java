/*
 * Continuation for RecommendationRepository.getFilterParams that also holds a repository source.
 * When resumed it keeps the result, ORs Integer.MIN_VALUE into label and calls getFilterParams
 * with itself, returning whatever it returns.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseSourceContinuation extends ContinuationImpl {
    public Object result;
    public RecommendationRepository source;
    public int label;
    public final RecommendationRepository owner;

    public ReleaseSourceContinuation(RecommendationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getFilterParams(this);
    }
}
