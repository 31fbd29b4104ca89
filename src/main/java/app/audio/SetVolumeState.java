/*
 * Holds the paused state of CallStatsRepository.addDuration, keeping an int value and a repository
 * reference across the suspension.
 */
package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetVolumeState extends ContinuationImpl {
    public int volume;
    public Object result;
    public CallStatsRepository source;
    public int label;
    public final CallStatsRepository owner;

    public SetVolumeState(CallStatsRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resumption the duration argument is 0; the saved int field carries the value instead.
        return this.owner.addDuration(0, this);
    }
}
