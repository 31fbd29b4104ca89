/*
 * Serializer for LocalOnboardingCharacter with a Character element at index 0 and an int avatarRes
 * at index 1. The Character serializer is read from LocalOnboardingCharacter.childSerializers[0]
 * in serialize, childSerializers and deserialize, so all three use the same instance. Both
 * elements are required. deserialize tracks what it has seen in bitMask0 and rejects input that
 * lacks either element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LocalSerializer : GeneratedSerializer<LocalOnboardingCharacter> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cytero.rolechat.domain.entity.OnboardingCharacter.Local",
        this,
        2,
    ).apply {
        addElement("character", false)
        addElement("avatarRes", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The unchecked cast assumes childSerializers[0] serializes Character. A mismatch would
     * surface only at run time, when encoding fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: LocalOnboardingCharacter) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            LocalOnboardingCharacter.childSerializers[0] as KSerializer<Character>,
            value.character,
        )
        compositeEncoder.encodeIntElement(
            descriptor,
            1,
            value.avatarRes,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LocalOnboardingCharacter.childSerializers[0],
        Int.serializer(),
    )

    override fun deserialize(decoder: Decoder): LocalOnboardingCharacter {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The array is fetched once per call, and the loop indexes it for element 0.
        val step_field_definition = LocalOnboardingCharacter.childSerializers
        var localField0: Character? = null
        // 0 is only a placeholder. The mask check guarantees that a decoded value replaced it.
        var localField1 = 0
        var bitMask0 = 0
        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The serializer is star-projected, so the result comes back as Any? and is
                    // cast to Character?.
                    localField0 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        step_field_definition[0],
                        localField0,
                    ) as Character?
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    localField1 = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // both elements are required
        if ((bitMask0 and 0x3) != 0x3) {
            // Example: input containing only avatarRes gives bitMask0 0x2. Since 0x2 and 0x3 gives
            // 0x2, not 0x3, this throws for the missing character.
            throwMissingFieldException(bitMask0, 0x3, descriptor)
        }
        // The !! cannot fail here because bit 0x1 was verified above.
        return LocalOnboardingCharacter(
            character = localField0!!,
            avatarRes = localField1,
        )
    }
}
