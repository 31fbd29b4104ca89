/*
 * Resumes AvatarRepository.createAdaptiveBackoff with null and this frame, after recording the
 * delivered value in result and flagging label with its sign bit.
 */
package app.di;

public final class StartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AvatarRepository avatarRepository;

    public StartContinuation(AvatarRepository avatarRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.avatarRepository = avatarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.avatarRepository.createAdaptiveBackoff(null, this);
    }
}
