/*
 * An abstract serializable base for state variants such as ErrorState and LoadingState. Its
 * serializer is created lazily from OnboardingBotsStateDescriptorLambda. Callers reach that
 * serializer through the Companion's serializer method, not through this field.
 */
package app.bot2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class SealedState {
    public static final Lazy serializerLazy;
    @NotNull
    public static final StateCompanion Companion = new StateCompanion();

    static {
        OnboardingBotsStateDescriptorLambda onboardingBotsStateDescriptorLambda =
                OnboardingBotsStateDescriptorLambda.instance;
        LazyThreadSafetyMode publication = LazyThreadSafetyMode.PUBLICATION;
        serializerLazy = LazyKt.lazy(publication, onboardingBotsStateDescriptorLambda);
    }
}
