/*
 * Converts TraitsList to and from a structure with one element, traits, a list whose items go
 * through TraitSerializer. The descriptor, serialize and deserialize all take that list serializer
 * from TraitsList.childSerializers[0]. Changing it there therefore changes the descriptor, the
 * written form and the parsed form together. deserialize fails unless traits appears in the input.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object TraitsListSerializer : GeneratedSerializer<TraitsList> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.cytero.rolechat.domain.entity.bot.TraitsList") {
        val children = childSerializers()
        element("traits", children[0].descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TraitsList.childSerializers[0])

    public override fun serialize(encoder: Encoder, `value`: TraitsList) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, TraitsList.childSerializers[0], value.traits)
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): TraitsList {
        var `field$mask0` = 0
        var traits: List<Trait>? = null
        val input = decoder.beginStructure(descriptor)
        val `local$childSerializers` = TraitsList.childSerializers
        var index: Int
        // If traits appears twice, the first list is passed back as previousValue when the second
        // is decoded. Any index other than 0 throws UnknownFieldException.
        loop@ while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                0 -> {
                    traits = input.decodeSerializableElement(descriptor, 0,
                        `local$childSerializers`[0], traits)
                    `field$mask0` = `field$mask0` or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The only element is required
        if (0x1 != (`field$mask0` and 0x1)) {
            // Input with no traits element leaves the mask at 0, so this throws rather than
            // producing an empty list.
            throwMissingFieldException(`field$mask0`, 0x1, descriptor)
        }
        // traits is non-null here, because bit 0x1 is set only after decodeSerializableElement has
        // assigned it.
        return TraitsList(traits!!)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
