/*
 * Encodes and decodes Gift with kotlinx.serialization as a seven-element structure whose element
 * indexes follow the order of Gift's constructor. serialize writes each property under its index.
 * deserialize collects elements in whatever order the decoder returns them, records each in a bit
 * mask, and passes the mask with the raw values to Gift's mask-checking constructor. The photos
 * list is handled by the serializer held at index 5 of Gift.childSerializers, so that array and
 * this class must agree on the index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package app.chat5

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GiftSerializer : GeneratedSerializer<Gift> {
    /**
     * All seven elements are added as required (isOptional false). Their addElement order defines
     * indexes 0 to 6, which every method below uses.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cytero.rolechat.domain.entity.chat.Gift",
            this,
            7
        ).apply {
            addElement(
                "id",
                false
            )
            addElement(
                "uniqueName",
                false
            )
            addElement(
                "name",
                false
            )
            addElement(
                "url",
                false
            )
            addElement(
                "price",
                false
            )
            addElement(
                "photos",
                false
            )
            addElement(
                "realisticImageUrl",
                false
            )
        }

    /**
     * Gift is not generic, so no type-parameter serializers exist.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: Gift) {
        val compositeOutput =
            encoder.beginStructure(descriptor)
        compositeOutput.encodeLongElement(
            descriptor,
            0,
            value.id
        )
        compositeOutput.encodeStringElement(
            descriptor,
            1,
            value.uniqueName
        )
        compositeOutput.encodeStringElement(
            descriptor,
            2,
            value.name
        )
        compositeOutput.encodeStringElement(
            descriptor,
            3,
            value.url
        )
        compositeOutput.encodeLongElement(
            descriptor,
            4,
            value.price
        )
        // Index 5 is the only non-primitive element. The stored list serializer is cast to
        // KSerializer<List<String>> to match value.photos.
        compositeOutput.encodeSerializableElement(
            descriptor,
            5,
            Gift.childSerializers[5] as KSerializer<List<String>>,
            value.photos
        )
        compositeOutput.encodeStringElement(
            descriptor,
            6,
            value.realisticImageUrl
        )
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The !! relies on Gift.childSerializers having a non-null entry at index 5. The other entries
     * there are null because this array lists the primitive serializers directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = Gift.childSerializers
        return arrayOf<KSerializer<*>>(
            LongSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer,
            kSerializerArr[5]!!,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): Gift {
        var decoding = true

        val serialDesc =
            descriptor
        val compositeInput =
            decoder.beginStructure(serialDesc)
        // Bit n is set once field n has been read
        var seen = 0
        // id and price start at 0 and the others at null. A value left at its start never reaches
        // a Gift, because Gift's constructor rejects a mask lacking that value's bit.
        var id = 0L
        var uniqueName: String? = null
        var name: String? = null
        var url: String? = null
        var price = 0L
        var photos: List<String>? = null
        var realisticImageUrl: String? = null
        while (decoding) {
            // Yields the index of the next element present in the input, in input order, or -1
            // when none remain, which ends the loop. Any index past 6 has no property and aborts
            // decoding with UnknownFieldException.
            val index =
                compositeInput.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    id =
                        compositeInput.decodeLongElement(serialDesc, 0)
                    seen = seen or 1
                }

                1 -> {
                    uniqueName =
                        compositeInput.decodeStringElement(serialDesc, 1)
                    seen = seen or 2
                }

                2 -> {
                    name =
                        compositeInput.decodeStringElement(serialDesc, 2)
                    seen = seen or 4
                }

                3 -> {
                    url =
                        compositeInput.decodeStringElement(serialDesc, 3)
                    seen = seen or 8
                }

                4 -> {
                    price =
                        compositeInput.decodeLongElement(serialDesc, 4)
                    seen = seen or 16
                }

                // Passes the current photos as the previous value, as the
                // decodeSerializableElement contract asks, and casts the result back to
                // List<String>.
                5 -> {
                    photos =
                        compositeInput.decodeSerializableElement(
                            serialDesc,
                            5,
                            Gift.childSerializers[5]!!,
                            photos
                        ) as List<String>
                    seen = seen or 32
                }

                6 -> {
                    realisticImageUrl = compositeInput.decodeStringElement(serialDesc, 6)
                    seen = seen or 64
                }

                else -> throw UnknownFieldException(
                    index
                )
            }
        }
        compositeInput.endStructure(
            serialDesc
        )
        // Gift's secondary constructor, not this method, checks the mask against 127 and throws
        // for any element the input lacked.
        return Gift(seen, id, uniqueName, name, url, price, photos, realisticImageUrl)
    }

}
