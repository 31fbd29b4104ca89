/*
 * Converts ChatRepository to and from a structure of two required long elements: reliableTimestamp
 * at index 0 and estimatedTimeDiff at index 1. Serialization writes both in index order.
 * Deserialization reads elements in whatever order the decoder gives them and records which ones
 * it saw as bits in a flags value. Fields never read stay 0. The flags, together with both values,
 * go to the ChatRepository constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.chat.state3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RemoteTimestampSerializer : GeneratedSerializer<ChatRepository> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cytero.rolechat.features.chat.repository.RemoteTimestamp",
        this,
        2
    ).apply {
        // The false argument marks each element as not optional in the descriptor.
        addElement("reliableTimestamp", false)
        addElement("estimatedTimeDiff", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: ChatRepository) {
        encoder.beginStructure(descriptor).apply {
            encodeLongElement(descriptor, 0, value.reliableTimestamp)
            encodeLongElement(descriptor, 1, value.estimatedTimeDiff)
        }.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        LongSerializer
    )


    override fun deserialize(decoder: Decoder): ChatRepository {
        var reliableTimestamp = 0L
        var estimatedTimeDiff = 0L
        // Bit 1 marks reliableTimestamp as read and bit 2 marks estimatedTimeDiff; for example,
        // input holding only reliableTimestamp 5 yields flags 1, timestamp 5 and diff 0.
        var flags = 0

        val input = decoder.beginStructure(descriptor)

        var readAll = true
        while (readAll) {
            // -1 means the decoder has no more elements; any index other than 0, 1 or -1 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    reliableTimestamp = input.decodeLongElement(descriptor, index)
                    flags = flags or 1
                }
                1 -> {
                    estimatedTimeDiff = input.decodeLongElement(descriptor, index)
                    flags = flags or 2
                }

                -1 -> readAll = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)

        return ChatRepository(
            flags,
            reliableTimestamp,
            estimatedTimeDiff
        )
    }
}
