/*
 * Builds a polymorphic serializer for the sealed base GenerationState, pairing each of the three
 * subclasses with the serializer at the same position in the second array. Each invoke call
 * constructs a new serializer. The two arrays must stay the same length and in matching order.
 */
package app.profile4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object OnboardingCharacterSerializerProvider :
    () -> KSerializer<GenerationState> {
    override fun invoke(): KSerializer<GenerationState> =
        SealedClassSerializer(
            serialName = "com.cytero.rolechat.domain.entity.OnboardingCharacter",
            baseClass = GenerationState::class,
            subclasses = arrayOf(
                Advertising::class,
                Dynamic::class,
                LocalOnboardingCharacter::class,
            ),
            subclassSerializers = arrayOf(
                AdvertisingSerializer,
                DynamicSerializer,
                LocalSerializer,
            ),
        )
}
