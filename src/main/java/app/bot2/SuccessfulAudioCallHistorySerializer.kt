/*
 * Converts SuccessfulAudioCallHistory to and from a structure with one optional element, botIds, a
 * set of Long. Encoding may leave the set out when it is empty. Decoding tracks whether the set
 * was present in a one-bit mask. The mask and a possibly null set both go to the class's
 * constructor. The set serializer comes from the class's companion table and is used on every
 * path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SuccessfulAudioCallHistorySerializer : GeneratedSerializer<SuccessfulAudioCallHistory> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.bot.SuccessfulAudioCallHistory", this, 1).apply {
            // Marked optional, so inputs without botIds are accepted by the decode loop.
            addElement("botIds", true)
        }

    override fun serialize(encoder: Encoder, value: SuccessfulAudioCallHistory) {
        val structure = encoder.beginStructure(descriptor)
        // An empty set is written only when the encoder asks for defaults; for example, encoding
        // emptySet() with defaults off writes no botIds, and a non-empty set is always written.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.botIds != emptySet<Long>()) {
            structure.encodeSerializableElement(
                descriptor,
                0,
                requireNotNull(SuccessfulAudioCallHistory.typeSerializers[0]),
                value.botIds
            )
        }
        structure.endStructure(descriptor)
    }

    /**
     * Same companion serializer as the encode and decode paths, so the three stay consistent.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> =
        arrayOf(requireNotNull(SuccessfulAudioCallHistory.typeSerializers[0]))

    /**
     * Reads indexes until -1. Index 0 decodes the set and sets the mask to 1; any other index
     * raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): SuccessfulAudioCallHistory {
        val descriptor = descriptor
        val decodingBuffer = decoder.beginStructure(descriptor)
        var buffer0: Int
        var field0: Set<Long>?
        var loopFlag = true
        field0 = null
        buffer0 = 0

        while (loopFlag) {
            val decodeElementIndex = decodingBuffer.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                0 -> {
                    buffer0 = 0x1
                    // A repeated botIds element receives the earlier set as previousValue.
                    field0 = decodingBuffer.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = requireNotNull(SuccessfulAudioCallHistory.typeSerializers[0]),
                        previousValue = field0
                    ) as Set<Long>?
                }

                -1 -> loopFlag = false
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        decodingBuffer.endStructure(descriptor)
        // When botIds was absent, botIds is null and seen1 is 0, so the constructor relies on the
        // mask to tell that case from a decoded value.
        return SuccessfulAudioCallHistory(
            botIds = field0,
            seen1 = buffer0
        )
    }
}
