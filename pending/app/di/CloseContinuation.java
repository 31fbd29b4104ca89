/*
 * Re-enters BotRepository.refreshUserInfo on resume, passing null and this object, after the
 * delivered value is kept in result and the sign bit of label is set.
 */
package app.di;

public final class CloseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BotRepository botRepository;

    public CloseContinuation(BotRepository botRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.botRepository = botRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.botRepository.refreshUserInfo(null, this);
    }
}
