/*
 * Re-enters BotRepository.loadState with null and this object on resume, first keeping the
 * delivered value in result and flagging label with Integer.MIN_VALUE.
 */
package app.di;

public final class LoadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BotRepository botRepository;

    public LoadStateContinuation(BotRepository botRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.botRepository = botRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.botRepository.loadState(null, this);
    }
}
