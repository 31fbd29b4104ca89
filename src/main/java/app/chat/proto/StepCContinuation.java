package app.chat.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds suspended state for ChatRepository.updateChatMetadata. result keeps the value each resume
 * delivers, and label records where the call continues.
 */
public final class StepCContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PublicCoroutineStub repository;

    public StepCContinuation(PublicCoroutineStub chatRepository, Continuation continuation) {
        super(continuation);
        this.repository = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateChatMetadata(null, null, this);
    }
}
