/*
 * Reads and writes AutoShownGoalsDialogHistory as a structure with one optional element, chatIds.
 * Both directions open the structure, handle element 0 with the set serializer from the data
 * class's companion, and then close it. Decoding falls back to an empty set when the key is
 * absent. Encoding leaves the key out when the set is empty, unless the format asks for defaults.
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

@OptIn(InternalSerializationApi::class)
object AutoShownGoalsDialogHistorySerializer : GeneratedSerializer<AutoShownGoalsDialogHistory> {
    override val descriptor: SerialDescriptor = run {
        val serialDesc = PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.AutoShownGoalsDialogHistory", this, 1)
        // The true flag marks chatIds as optional, so decoders accept input that lacks it.
        serialDesc.addElement("chatIds", true)
        serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(AutoShownGoalsDialogHistory.childSerializers[0])
    }
    override fun deserialize(decoder: Decoder): AutoShownGoalsDialogHistory {
        val local0 = descriptor
        val local1 = decoder.beginStructure(local0)
        val local2 = AutoShownGoalsDialogHistory.childSerializers
        var local3: Any? = null
        var local4 = true
        var local5 = 0
        // Pulls element indices until the decoder reports -1 for done. Index 0 decodes the set and
        // passes in the value read so far.
        while (local4) {
            when (val local6 = local1.decodeElementIndex(local0)) {
                -1 -> local4 = false
                0 -> {
                    local5 = local5 or 0x1
                    local3 = local1.decodeSerializableElement(local0, 0, local2[0], local3)
                }
                else -> throw UnknownFieldException(local6)
            }
        }
        local1.endStructure(local0)
        // A missing or null result becomes an empty set, so input {} yields
        // AutoShownGoalsDialogHistory(emptySet()).
        return AutoShownGoalsDialogHistory(local3 as? Set<String> ?: setOf())
    }
    override fun serialize(encoder: Encoder, value: AutoShownGoalsDialogHistory) {
        val local0 = descriptor
        val local1 = encoder.beginStructure(local0)
        when {
            // Set equality is by content, so any empty set counts as the default and is skipped
            // unless shouldEncodeElementDefault is true. A set such as {"a"} is always written.
            !local1.shouldEncodeElementDefault(local0, 0) && !(value.chatIds != setOf<Any?>()) -> {
            }
            else -> {
                local1.encodeSerializableElement(local0, 0, AutoShownGoalsDialogHistory.childSerializers[0] as KSerializer<Set<String>>, value.chatIds)
            }
        }
        local1.endStructure(local0)
    }
}
