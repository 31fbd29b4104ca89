/*
 * Resumes BotRepository.pollUntilRendered with 0L and this frame, after result takes the delivered
 * value and label's sign bit is set.
 */
package app.di;

public final class PollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * savedRepository starts null and savedLong starts at 0; neither is written in this file.
     */
    public BotRepository savedRepository;
    public long savedLong;
    public Object result;
    public int label;
    public final BotRepository botRepository;

    public PollContinuation(BotRepository botRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.botRepository = botRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.botRepository.pollUntilRendered(0L, this);
    }
}
