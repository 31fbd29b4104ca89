/*
 * Re-enters BotRepository.fetchAllBots with this frame on resume, after result keeps the delivered
 * value and label gets bit 31.
 */
package app.di;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedValue is null until other code assigns it.
     */
    public Object savedValue;
    public Object result;
    public int label;
    public final BotRepository botRepository;

    public RefreshContinuation(BotRepository botRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.botRepository = botRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.botRepository.fetchAllBots(this);
    }
}
