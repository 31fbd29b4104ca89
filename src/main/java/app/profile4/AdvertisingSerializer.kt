/*
 * kotlinx.serialization serializer for Advertising, with one element, profileId, at index 0,
 * encoded as a long. serialize opens a structure, writes that element and closes it. deserialize
 * loops over the element indices the decoder reports until DECODE_DONE and records each index it
 * sees in a bit mask. It builds the object only if the required bit is set. The file-level
 * suppression gives the code access to library internals such as throwMissingFieldException.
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
object AdvertisingSerializer : GeneratedSerializer<Advertising> {
    /**
     * The serial name and element name are part of the encoded form. Changing either can stop data
     * already stored from decoding in formats that use names.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cytero.rolechat.domain.entity.OnboardingCharacter.Advertising",
        this,
        1,
    ).apply {
        // false means profileId has no default value, so deserialize requires it to be present.
        addElement("profileId", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Advertising) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeLongElement(
            descriptor,
            0,
            value.profileId,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): Advertising {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var localField0 = 0L
        var bitMask0 = 0
        // Formats may report elements in any order, so the code loops rather than reading index 0
        // directly. An index the descriptor does not define raises UnknownFieldException.
        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localField0 = compositeDecoder.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // the only element is required
        if ((bitMask0 and 0x1) != 0x1) {
            // Example: input without profileId leaves bitMask0 at 0. Since 0 and 0x1 gives 0, not
            // 0x1, this throws and names profileId as the missing field.
            throwMissingFieldException(bitMask0, 0x1, descriptor)
        }
        return Advertising(profileId = localField0,)
    }
}
