package app.proto;

/**
 * Saved state for a suspended EventsStub.catchClientEvent call; label records where execution
 * resumes.
 */
public final class CatchClientEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EventsStub owner;

    public CatchClientEventContinuation(EventsStub eventsStub, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = eventsStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.catchClientEvent(null, null, this);
    }
}
