/*
 * Reads and writes BlockedProfilesIds as a one-element structure whose ids element is required.
 * Decoding collects element indices until the decoder signals the end and tracks in a bit mask
 * which ones arrived. It fails when ids never came. Encoding always writes ids, even an empty set,
 * so its output can be read back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BlockedProfilesIdsSerializer : GeneratedSerializer<BlockedProfilesIds> {
    override val descriptor: SerialDescriptor = run {
        val serialDesc = PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.BlockedProfilesIds", this, 1)
        // The false flag makes ids mandatory, and the mask check after decoding enforces it.
        serialDesc.addElement("ids", false)
        serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BlockedProfilesIds.childSerializers[0])
    }
    override fun deserialize(decoder: Decoder): BlockedProfilesIds {
        val local0 = descriptor
        val local1 = decoder.beginStructure(local0)
        val local2 = BlockedProfilesIds.childSerializers
        var local3: Any? = null
        var local4 = true
        var local5 = 0
        while (local4) {
            when (val local6 = local1.decodeElementIndex(local0)) {
                -1 -> local4 = false
                0 -> {
                    // Bit 0x1 records that ids was seen.
                    local3 = local1.decodeSerializableElement(local0, 0, local2[0], local3)
                    local5 = local5 or 0x1
                }
                else -> throw UnknownFieldException(local6)
            }
        }
        local1.endStructure(local0)
        // "ids" is required
        if (0x1 != (local5 and 0x1)) {
            // For input {} the mask stays 0, 0 and 0x1 gives 0, and this call throws a
            // missing-field error naming ids.
            throwMissingFieldException(local5, 0x1, local0)
        }
        // By this point local3 can only hold what the set serializer returned, so it is cast
        // directly.
        return BlockedProfilesIds(local3 as Set<Long>)
    }
    override fun serialize(encoder: Encoder, value: BlockedProfilesIds) {
        val local0 = descriptor
        val local1 = encoder.beginStructure(local0)
        // There is no default check here: ids has no default, so every output carries it.
        local1.encodeSerializableElement(local0, 0, BlockedProfilesIds.childSerializers[0] as KSerializer<Set<Long>>, value.ids)
        local1.endStructure(local0)
    }
}
