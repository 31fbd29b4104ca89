/*
 * Keeps the owner, onboarding data, label and result while ApplyOnboardingSettings.applyOnboarding
 * is suspended.
 */
package app.profile.share;

import app.profile4.OnboardingData;

public final class ContinuationResourceState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ApplyOnboardingSettings savedOwner;
    public OnboardingData savedData;
    public int label;
    public Object result;
    public final ApplyOnboardingSettings owner;

    public ContinuationResourceState(ApplyOnboardingSettings applyOnboardingSettings, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = applyOnboardingSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // applyOnboarding takes no argument but this object, so savedData is the one place here
        // where onboarding data is held.
        return this.owner.applyOnboarding(this);
    }
}
