/*
 * Re-enters AvatarRepository.requestOrReuseStream with null and this frame when resumed, after the
 * incoming value is stored in result and label gets its sign bit.
 */
package app.di;

public final class DisposeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AvatarRepository avatarRepository;

    public DisposeContinuation(AvatarRepository avatarRepository, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.avatarRepository = avatarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.avatarRepository.requestOrReuseStream(null, this);
    }
}
