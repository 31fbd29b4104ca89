/*
 * Converts ProfileInfo to and from kotlinx.serialization structures as five optional string
 * elements: bio, three nicknames and phone. The descriptor fixes the element names and indices 0
 * to 4. serialize writes an element only when its value differs from the empty string or the
 * format asks for defaults. deserialize takes elements in any order and turns each missing one
 * into an empty string.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProfileInfoSerializer : GeneratedSerializer<ProfileInfo> {
    /**
     * Every element is registered as optional (true), so input may leave any of them out; these
     * indices must match the ones used in childSerializers, serialize and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.Profile.Info", this, 5).apply {
            addElement("bio", true)
            addElement("instagramNickname", true)
            addElement("tikTokNickname", true)
            addElement("youtubeNickname", true)
            addElement("phone", true)
        }

    /**
     * Returns one serializer per descriptor index, in the same order; all five are plain non-null
     * strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ProfileInfo,
    ) {
        val structEncoder = encoder.beginStructure(descriptor)
        // The empty string is the default each check compares against: bio "" is skipped unless
        // shouldEncodeElementDefault is true, while bio "hi" is always written.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 0) || value.bio != "") {
            structEncoder.encodeStringElement(descriptor, 0, value.bio)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.instagramNickname != ""
        ) {
            structEncoder.encodeStringElement(descriptor, 1, value.instagramNickname)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.tikTokNickname != ""
        ) {
            structEncoder.encodeStringElement(descriptor, 2, value.tikTokNickname)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.youtubeNickname != "") {
            structEncoder.encodeStringElement(descriptor, 3, value.youtubeNickname)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.phone != "") {
            structEncoder.encodeStringElement(descriptor, 4, value.phone)
        }
        structEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ProfileInfo {
        val structDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var bio: String? = null
        var instagramNickname: String? = null
        var tikTokNickname: String? = null
        var youtubeNickname: String? = null
        var phone: String? = null
        var loop = true
        while (loop) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop; an index
            // outside 0 to 4 throws UnknownFieldException.
            when (val index = structDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    bio = structDecoder.decodeStringElement(descriptor, 0)
                    bitField0 = 0x1 or bitField0
                }

                1 -> {
                    instagramNickname = structDecoder.decodeStringElement(descriptor, 1)
                    bitField0 = 0x2 or bitField0
                }

                2 -> {
                    tikTokNickname = structDecoder.decodeStringElement(descriptor, 2)
                    bitField0 = 0x4 or bitField0
                }

                3 -> {
                    youtubeNickname = structDecoder.decodeStringElement(descriptor, 3)
                    bitField0 = 0x8 or bitField0
                }

                4 -> {
                    phone = structDecoder.decodeStringElement(descriptor, 4)
                    bitField0 = 0x10 or bitField0
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structDecoder.endStructure(descriptor)
        // Elements never read stay null and become "", the same default serialize omits, so an
        // all-empty ProfileInfo encodes to no elements and decodes back to an equal all-empty
        // value.
        return ProfileInfo(
            bio ?: "",
            instagramNickname ?: "",
            tikTokNickname ?: "",
            youtubeNickname ?: "",
            phone ?: "",
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
