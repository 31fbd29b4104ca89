/*
 * Converts Trait to and from kotlinx.serialization formats as two indexed elements: id at index 0
 * and name at index 1. serialize always writes both. deserialize reads them in any order, marks
 * each in a two-bit mask, and rejects input that lacks either one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object TraitSerializer : GeneratedSerializer<Trait> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.cytero.rolechat.domain.entity.bot.Trait") {
            val children = childSerializers()
            element("id", children[0].descriptor)
            element("name", children[1].descriptor)
        }

    /**
     * The order here defines the element indices: the descriptor takes id's descriptor from slot 0
     * and name's from slot 1.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer())

    public override fun serialize(encoder: Encoder, `value`: Trait) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): Trait {
        var `field$mask0` = 0
        var id: Long = 0
        var name: String? = null
        val input = decoder.beginStructure(descriptor)
        var index: Int
        // A repeated index overwrites the earlier value, and any index other than 0 or 1 throws
        // UnknownFieldException.
        loop@ while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    `field$mask0` = `field$mask0` or 0x1
                }

                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    `field$mask0` = `field$mask0` or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if (0x3 != (`field$mask0` and 0x3)) {
            // Example: input with only name sets the mask to 0x2. Since 0x2 and 0x3 gives 0x2, not
            // 0x3, id is reported missing instead of silently becoming 0.
            throwMissingFieldException(`field$mask0`, 0x3, descriptor)
        }
        // name is non-null here because bit 0x2 is set only after decodeStringElement has assigned
        // it.
        return Trait(id, name!!)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
