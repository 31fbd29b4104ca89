/*
 * Resumes a suspended CustomBotsViewModel.checkUserMatches call: invokeSuspend stores the resumed
 * value, sets the sign bit of flags and calls checkUserMatches again with this object.
 */
package app.bots;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileActionContinuation extends ContinuationImpl {
    public int flags;
    public final CustomBotsViewModel owner;
    public CustomBotsViewModel profile;
    public Object result;

    public ProfileActionContinuation(CustomBotsViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        // Output goes back unboxed, marker or value alike.
        return this.owner.checkUserMatches(this);
    }
}
