/*
 * Reads and writes ProfileIdsWithGeneratedImages as a structure with one required element, ids.
 * The decode loop consumes element indices until the decoder returns -1 and sets bit 0x1 when ids
 * is read. It closes the structure and only then checks that the bit is set. Encoding writes ids
 * unconditionally with the same set serializer from the companion.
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
object ProfileIdsWithGeneratedImagesSerializer : GeneratedSerializer<ProfileIdsWithGeneratedImages> {
    override val descriptor: SerialDescriptor = run {
        val serialDesc = PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.ProfileIdsWithGeneratedImages", this, 1)
        // Marked mandatory, which matches the required-field check after decoding.
        serialDesc.addElement("ids", false)
        serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ProfileIdsWithGeneratedImages.childSerializers[0])
    }
    override fun deserialize(decoder: Decoder): ProfileIdsWithGeneratedImages {
        val local0 = descriptor
        val local1 = decoder.beginStructure(local0)
        val local2 = ProfileIdsWithGeneratedImages.childSerializers
        var local3: Any? = null
        var local4 = true
        var local5 = 0
        while (local4) {
            when (val local6 = local1.decodeElementIndex(local0)) {
                -1 -> local4 = false
                0 -> {
                    // local3 goes in as the previous value, which the set serializer may build on.
                    local3 = local1.decodeSerializableElement(local0, 0, local2[0], local3)
                    local5 = local5 or 0x1
                }
                else -> throw UnknownFieldException(local6)
            }
        }
        // The structure is closed before the missing-field check runs.
        local1.endStructure(local0)
        // "ids" is required
        if (0x1 != (local5 and 0x1)) {
            // Input {} leaves the mask at 0, so this throws for ids.
            throwMissingFieldException(local5, 0x1, local0)
        }
        return ProfileIdsWithGeneratedImages(local3 as Set<Long>)
    }
    override fun serialize(encoder: Encoder, value: ProfileIdsWithGeneratedImages) {
        val local0 = descriptor
        val local1 = encoder.beginStructure(local0)
        local1.encodeSerializableElement(local0, 0, ProfileIdsWithGeneratedImages.childSerializers[0] as KSerializer<Set<Long>>, value.ids)
        local1.endStructure(local0)
    }
}
