/*
 * Serializer for ImageResource with two optional, nullable elements: imageUrl at index 0 and res
 * at index 1. serialize skips a null element unless the format asks for defaults to be encoded.
 * deserialize leaves any absent element at null, so an empty structure decodes to
 * ImageResource(null, null). No missing-field check follows the loop because neither element is
 * required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImageResourceSerializer : GeneratedSerializer<ImageResource> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cytero.rolechat.domain.entity.ImageResource",
        this,
        2,
    ).apply {
        // true marks both elements as optional, with null as their value when absent.
        addElement("imageUrl", true)
        addElement("res", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: ImageResource) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Example: for ImageResource(null, 5) under a format that omits defaults, only res is
        // written, and decoding that output gives imageUrl null again.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.imageUrl,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.res != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                1,
                Int.serializer(),
                value.res,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * These are nullable wrappers in index order, matching the element types imageUrl: String? and
     * res: Int?.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): ImageResource {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var localField0: String? = null
        var localField1: Int? = null
        var bitMask0 = 0
        loop@ while (true) {
            // Elements can arrive in any order or be missing. An index outside 0 and 1 raises
            // UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localField0 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        localField0,
                    )
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    localField1 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Int.serializer(),
                        localField1,
                    )
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Any element the input lacked keeps its initial null here.
        return ImageResource(imageUrl = localField0, res = localField1,)
    }
}
