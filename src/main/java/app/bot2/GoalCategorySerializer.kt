/*
 * Encodes and decodes GoalCategory with kotlinx.serialization as a two-element structure, with
 * emoji at index 0 and description at index 1. The descriptor built in init, the indices in
 * serialize, the childSerializers array and the branches of deserialize must all agree on that
 * order. The file-level suppression lets the code use library-internal declarations such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GoalCategorySerializer : GeneratedSerializer<GoalCategory> {
    override val descriptor: SerialDescriptor
    override fun serialize(encoder: Encoder, value: GoalCategory) {
        val serialDesc = this.descriptor
        val structOut = encoder.beginStructure(serialDesc)
        structOut.encodeStringElement(serialDesc, 0, value.emoji)
        structOut.encodeStringElement(serialDesc, 1, value.description)
        structOut.endStructure(serialDesc)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer())

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
                "com.cytero.rolechat.domain.entity.bot.GoalCategory", this, 2
        )
        // The false flag marks the element as not optional, so input that never supplies it is
        // rejected by deserialize.
        pluginGeneratedSerialDescriptor.addElement("emoji", false)
        pluginGeneratedSerialDescriptor.addElement("description", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): GoalCategory {
        val desc = this.descriptor
        val structIn = decoder.beginStructure(desc)
        var seenMask = 0
        var emoji: String? = null
        var description: String? = null
        var reading = true
        // decodeElementIndex returns -1 once the structure has no more elements; any index outside
        // 0..1 is treated as an unknown field and throws.
        while (reading != false) {
            val index = structIn.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    emoji = structIn.decodeStringElement(desc, 0)
                    // Bit i of seenMask records that element i was read; a repeated key overwrites
                    // the value and sets the same bit again.
                    seenMask = seenMask or 1
                }
                1 -> {
                    description = structIn.decodeStringElement(desc, 1)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structIn.endStructure(desc)
        // Both fields are required
        if (3 != (seenMask and 3)) {
            throwMissingFieldException(seenMask, 3, desc)
        }
        // Both !! cannot throw here, because the mask check has already confirmed that each string
        // was decoded.
        return GoalCategory(emoji!!, description!!)
    }
}
