/*
 * Builds the polymorphic serializer for the sealed SealedState type, covering the error, loading
 * and success states. The variant is chosen by serial name when decoding and by runtime class when
 * encoding.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

class OnboardingBotsStateDescriptorLambda : () -> KSerializer<SealedState> {
    /**
     * subclasses and subclassSerializers are paired by position, so adding a state means adding
     * entries to both arrays in the same order. The casts widen each variant serializer to the
     * base type.
     */
    override fun invoke(): KSerializer<SealedState> =
        SealedClassSerializer(
            serialName = "com.cytero.rolechat.domain.entity.bot.OnboardingBotsState",
            baseClass = SealedState::class,
            subclasses = arrayOf(ErrorState::class, LoadingState::class, OnboardingBotsSuccess::class),
            subclassSerializers = arrayOf<KSerializer<out SealedState>>(
                ErrorState.INSTANCE.serializer() as KSerializer<out SealedState>,
                LoadingState.INSTANCE.serializer() as KSerializer<out SealedState>,
                OnboardingBotsSuccessSerializer
            )
        )

    companion object {
        @JvmField val instance = OnboardingBotsStateDescriptorLambda()
    }
}
