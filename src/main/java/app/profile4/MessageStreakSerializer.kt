/*
 * Serializer for MessageStreak with one required element, the lastShownPushTimestamp map at index
 * 0. The map serializer comes from MessageStreak.childSerializers, so encoding, decoding and the
 * childSerializers list share one instance. deserialize loops over the reported indices and marks
 * index 0 in bitMask0. It throws MissingFieldException if the map never appears. An empty map in
 * the input still counts as present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MessageStreakSerializer : GeneratedSerializer<MessageStreak> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cytero.rolechat.domain.entity.MessageStreak",
        this,
        1,
    ).apply {
        addElement("lastShownPushTimestamp", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The array entry is star-typed, so the cast assumes it is the String-to-String map serializer
     * built in MessageStreak's companion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MessageStreak) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            MessageStreak.childSerializers[0] as KSerializer<Map<String, String>>,
            value.lastShownPushTimestamp,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MessageStreak.childSerializers[0],
    )

    override fun deserialize(decoder: Decoder): MessageStreak {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val step_field_definition = MessageStreak.childSerializers
        var localField0: Map<String, String>? = null
        var bitMask0 = 0
        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The star-projected serializer returns an untyped value, which is cast to a
                    // nullable map before being stored.
                    localField0 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        step_field_definition[0],
                        localField0,
                    ) as MutableMap<String, String>?
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // the only element is required
        if ((bitMask0 and 0x1) != 0x1) {
            // Example: an empty structure leaves bitMask0 at 0. Since 0 and 0x1 gives 0, not 0x1,
            // this throws and names lastShownPushTimestamp.
            throwMissingFieldException(bitMask0, 0x1, descriptor)
        }
        // The !! cannot fail here, because the bit check above proves the map was decoded.
        return MessageStreak(lastShownPushTimestamp = localField0!!,)
    }
}
