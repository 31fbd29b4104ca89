/*
 * This Kotlin coroutine continuation serves the stub's getProfile call. It keeps the owning stub,
 * and on resume it stores the delivered result and calls getProfile again, passing itself.
 */
package app.proto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class GContinuation extends ContinuationImpl
{
    public Object result;
    public int resultState;
    public final ProfilesCoroutineStub owner;

    // Stores the result, flags the resumed state and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // OR-ing in only the sign bit leaves the lower bits of resultState unchanged.
        resultState |= Integer.MIN_VALUE;
        return owner.getProfile(null, null, this);
    }

    public GContinuation(ProfilesCoroutineStub profilesCoroutineStub, Continuation continuation)
    {
        super(continuation);
        // On resume, this stub's getProfile is the call that gets re-entered.
        owner = profilesCoroutineStub;
    }
}
