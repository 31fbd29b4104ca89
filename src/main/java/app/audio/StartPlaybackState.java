/*
 * Holds the paused state of CallStatsRepository.getTotalDuration. When resumed, it stores the
 * result, flags label as a resumption and calls getTotalDuration again with itself.
 */
package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartPlaybackState extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallStatsRepository owner;

    public StartPlaybackState(CallStatsRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTotalDuration(this);
    }
}
