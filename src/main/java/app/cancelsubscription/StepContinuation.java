/*
 * Carries ProfileEditViewModel.isUsernameValid across a suspension. On resume it saves the result,
 * marks label's sign bit and calls isUsernameValid again with itself, so the check can continue
 * from its saved step.
 */
package app.cancelsubscription;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // State saved across suspension points.
    public ProfileEditViewModel savedViewModel;
    public Object result;
    public int label;
    public final ProfileEditViewModel owner;

    public StepContinuation(ProfileEditViewModel profileEditViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profileEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isUsernameValid(this);
    }
}
