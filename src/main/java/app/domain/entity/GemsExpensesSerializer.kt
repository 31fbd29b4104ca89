/*
 * Encodes and decodes GemsExpenses as a Long limit and a nested paywall product, both required, in
 * the same shape as plugin-generated kotlinx.serialization code. serialize writes the two elements
 * in index order. deserialize takes them in any order, marks each in a two-bit mask and throws if
 * either is missing. The nested element goes through GemsPaywallProductSerializer in both
 * directions.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.domain.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object GemsExpensesSerializer : GeneratedSerializer<GemsExpenses> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.gems.GemsExpenses", this, 2).apply {
            // This key differs from the property name discoveryLimit, so input must use this key,
            // and renaming it breaks data that is already stored.
            addElement("tinderLimit", false)
            addElement("gemsPaywallProduct", false)
        }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    public override fun serialize(encoder: Encoder, value: GemsExpenses) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.discoveryLimit)
        // The nested object is written with GemsPaywallProductSerializer, which childSerializers
        // also lists at index 1.
        output.encodeSerializableElement(descriptor, 1, GemsPaywallProductSerializer, value.gemsPaywallProduct)
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        GemsPaywallProductSerializer,
    )

    public override fun deserialize(decoder: Decoder): GemsExpenses {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var index = 0
        var seen = 0
        var field0 = 0L
        // Stays null until element 1 arrives; if the key repeats, it is passed back as the
        // previous value.
        var field1: GemsPaywallProduct? = null
        while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    field0 = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    field1 = input.decodeSerializableElement(descriptor, 1, GemsPaywallProductSerializer, field1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // both elements are required
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return GemsExpenses(field0, field1!!)
    }
}
