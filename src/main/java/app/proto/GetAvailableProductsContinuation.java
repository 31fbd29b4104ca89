/*
 * Keeps the suspended state of a getAvailableProducts call on ProfilesCoroutineStub; when resumed,
 * it saves the incoming value, flags label, and re-enters getAvailableProducts, passing itself as
 * the continuation.
 */
package app.proto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAvailableProductsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfilesCoroutineStub owner;

    public GetAvailableProductsContinuation(ProfilesCoroutineStub profilesCoroutineStub, Continuation continuation2) {
        super(continuation2);
        this.owner = profilesCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before the owner method runs again, so that method can read
        // it from this object.
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAvailableProducts(null, null, this);
    }
}
