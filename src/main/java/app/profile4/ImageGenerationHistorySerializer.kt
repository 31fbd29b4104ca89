/*
 * Reads and writes ImageGenerationHistory as a structure of two optional elements: a long
 * firstGenerationTime and an int countOfGenerations. Decoding reads whichever elements appear and
 * records each in a bit mask, 0x1 for the time and 0x2 for the count. It then hands the mask and
 * the values to the class's constructor. Encoding drops each field that equals its default, -1 for
 * the time and 0 for the count, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ImageGenerationHistorySerializer : GeneratedSerializer<ImageGenerationHistory> {
    override val descriptor: SerialDescriptor = run {
        val serialDesc = PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.ImageGenerationHistory", this, 2)
        // Both elements are flagged optional, so input {} decodes without error.
        serialDesc.addElement("firstGenerationTime", true)
        serialDesc.addElement("countOfGenerations", true)
        serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(LongSerializer, IntSerializer)
    }
    override fun deserialize(decoder: Decoder): ImageGenerationHistory {
        val local0 = descriptor
        val local1 = decoder.beginStructure(local0)
        var local2 = 0L
        var local3 = 0
        var local4 = true
        var local5 = 0
        while (local4) {
            when (val local6 = local1.decodeElementIndex(local0)) {
                -1 -> local4 = false
                0 -> {
                    // A repeated key overwrites the earlier value, and the mask bit stays set.
                    local2 = local1.decodeLongElement(local0, 0)
                    local5 = local5 or 0x1
                }
                1 -> {
                    local3 = local1.decodeIntElement(local0, 1)
                    local5 = local5 or 0x2
                }
                else -> throw UnknownFieldException(local6)
            }
        }
        // The constructor then takes the mask, the count and the time, in that order, which
        // reverses the descriptor order of the two fields.
        local1.endStructure(local0)
        // the seen-fields mask lets missing fields take their defaults
        return ImageGenerationHistory(local5, local3, local2)
    }
    override fun serialize(encoder: Encoder, value: ImageGenerationHistory) {
        val local0 = descriptor
        val local1 = encoder.beginStructure(local0)
        when {
            // Example: with defaults not forced, a time of -1 writes nothing, while 5000 writes
            // firstGenerationTime: 5000.
            !local1.shouldEncodeElementDefault(local0, 0) && !(value.firstGenerationTime != -1L) -> {
            }
            else -> {
                local1.encodeLongElement(local0, 0, value.firstGenerationTime)
            }
        }
        when {
            // The count follows the same rule: 0 is left out and 3 is written.
            !local1.shouldEncodeElementDefault(local0, 1) && !(value.countOfGenerations != 0) -> {
            }
            else -> {
                local1.encodeIntElement(local0, 1, value.countOfGenerations)
            }
        }
        local1.endStructure(local0)
    }
}
