/*
 * Converts GoalProgress to and from a two-element kotlinx.serialization structure, with id as a
 * long at index 0 and progress as a float at index 1. Decoding loops over whatever element indices
 * the format reports, records each one in a bit mask, and constructs the object only once both
 * bits are set. The float is passed through unchanged, with no range check.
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
object GoalProgressSerializer : GeneratedSerializer<GoalProgress> {
    override val descriptor: SerialDescriptor
    override fun serialize(encoder: Encoder, value: GoalProgress) {
        val serialDesc = this.descriptor
        val structOut = encoder.beginStructure(serialDesc)
        structOut.encodeLongElement(serialDesc, 0, value.id)
        structOut.encodeFloatElement(serialDesc, 1, value.progress)
        structOut.endStructure(serialDesc)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(Long.serializer(), Float.serializer())

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
                "com.cytero.rolechat.domain.entity.bot.GoalProgress", this, 2
        )
        pluginGeneratedSerialDescriptor.addElement("id", false)
        // Both elements are registered as non-optional, which matches the mask 3 that deserialize
        // requires.
        pluginGeneratedSerialDescriptor.addElement("progress", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): GoalProgress {
        val desc = this.descriptor
        val structIn = decoder.beginStructure(desc)
        var seenMask = 0
        // These defaults never reach the result, since a missing element fails the mask check
        // below first.
        var progress = 0.0f
        var id = 0L
        var reading = true
        while (reading != false) {
            val index = structIn.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = structIn.decodeLongElement(desc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    progress = structIn.decodeFloatElement(desc, 1)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structIn.endStructure(desc)
        // Both fields are required
        if (3 != (seenMask and 3)) {
            // Example: a payload with only progress sets seenMask to 2; 2 and 3 is 2, so id is
            // reported missing and nothing is returned.
            throwMissingFieldException(seenMask, 3, desc)
        }
        return GoalProgress(id, progress)
    }
}
