/*
 * Resume frame for AddressState.save. invokeSuspend records the resumed value and calls save on
 * the stored owner with this frame as the only argument.
 */
package app.toggle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public AddressState target;

    public Object result;

    public int state;

    public final AddressState owner;

    public SaveContinuation(final AddressState owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is added; a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.save(this);
    }
}
