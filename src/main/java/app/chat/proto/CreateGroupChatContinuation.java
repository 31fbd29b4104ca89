/*
 * Kotlin coroutine continuation for resuming PublicCoroutineStub.createGroupChat; it keeps the
 * stub, the value resumed with and a state label.
 */
package app.chat.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateGroupChatContinuation extends ContinuationImpl {
    public final PublicCoroutineStub repository;
    public Object result;
    public int label;

    public CreateGroupChatContinuation(PublicCoroutineStub pcs, Continuation completion) {
        super(completion);
        this.repository = pcs;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resume value or failure is stored before re-entry, so it is already set when
        // createGroupChat runs again.
        this.result = $result;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passes null arguments plus this continuation, and returns whatever the call yields.
        return this.repository.createGroupChat(null, null, this);
    }
}
