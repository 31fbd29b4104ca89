package app.profile4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer a Kotlin property of the Java type [GenerationState] names: it hands on to the
 * sealed serializer that GenerationState builds from its three subclasses.
 */
object GenerationStateSerializer : KSerializer<GenerationState> {
    @Suppress("UNCHECKED_CAST")
    private val sealed: KSerializer<GenerationState>
        get() = GenerationState.Companion.serializer() as KSerializer<GenerationState>

    override val descriptor: SerialDescriptor get() = sealed.descriptor

    override fun serialize(encoder: Encoder, value: GenerationState) = sealed.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): GenerationState = sealed.deserialize(decoder)
}
