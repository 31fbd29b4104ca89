/*
 * Resumes BotRepository.updateOblaRix by calling it with 0L, twelve nulls and this frame, after
 * the delivered value is kept in result and label's sign bit is set.
 */
package app.di;

public final class ConfigureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BotRepository botRepository;

    public ConfigureContinuation(BotRepository botRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.botRepository = botRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.botRepository.updateOblaRix(0L, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
