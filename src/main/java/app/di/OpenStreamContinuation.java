/*
 * Continuation for AvatarRepository.fetchAiAvatars: resuming stores the result, sets label's sign
 * bit while leaving the lower step bits unchanged, and calls fetchAiAvatars with this
 * continuation.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenStreamContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AvatarRepository owner;

    public OpenStreamContinuation(AvatarRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAiAvatars(this);
    }
}
