/*
 * Stores the suspended state of PublicCoroutineStub.getChats; on resumption it saves the incoming
 * value and re-invokes getChats with itself as the continuation.
 */
package app.chat.proto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GetChatsContinuation extends ContinuationImpl {
    public Object result;

    public final PublicCoroutineStub stub;

    public int label;

    public GetChatsContinuation(PublicCoroutineStub publicCoroutineStub, Continuation continuation) {
        super(continuation);
        this.stub = publicCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Handing back this continuation lets the call see the stored label and result.
        return this.stub.getChats(null, null, this);
    }
}
