/*
 * Holds the paused state of CallStatsRepository.incrementCallsCount, keeping a repository
 * reference and a Storage reference across the suspension.
 */
package app.audio;

import app.storage.Storage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushChunksState extends ContinuationImpl {
    public CallStatsRepository source;
    public Object result;
    public int label;
    public Storage sink;
    public final CallStatsRepository owner;

    public FlushChunksState(CallStatsRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this object as a resumption for incrementCallsCount.
        this.label |= Integer.MIN_VALUE;
        return this.owner.incrementCallsCount(this);
    }
}
