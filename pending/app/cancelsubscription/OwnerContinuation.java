/*
 * Carries ProfileEditViewModel.loadSubscriptionState across a suspension. On resume it stores the
 * result and calls that method again with false and itself.
 */
package app.cancelsubscription;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // State saved across suspension points.
    public ProfileEditViewModel savedViewModel;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ProfileEditViewModel owner;

    public OwnerContinuation(ProfileEditViewModel profileEditViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = profileEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as a resumption, while the low bits keep the step
        // already reached.
        this.label |= Integer.MIN_VALUE;
        return ProfileEditViewModel.loadSubscriptionState(this.owner, false, this);
    }
}
