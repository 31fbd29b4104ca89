/*
 * Encodes and decodes Gems as a required balance and a required list of Long values, in the same
 * shape as plugin-generated kotlinx.serialization code. The list serializer is taken from
 * Gems.childSerializers, so this object and that companion array must agree on slot 1. deserialize
 * reads the elements in any order, records them in a two-bit mask and throws if either is missing.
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

object GemsSerializer : GeneratedSerializer<Gems> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.gems.Gems", this, 2).apply {
            addElement("balance", false)
            addElement("dailyRewardsInMs", false)
        }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    public override fun serialize(encoder: Encoder, value: Gems) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Taken from the companion array of Gems so the list serializer is defined in one place;
        // the cast is unchecked, and !! fails if that slot is ever null.
        val listSerializer = Gems.childSerializers[1]!! as KSerializer<List<Long>>
        output.encodeLongElement(descriptor, 0, value.balance)
        // Indexes 0 and 1 must match the addElement order above and the branches in deserialize.
        output.encodeSerializableElement(descriptor, 1, listSerializer, value.dailyRewardsInMs)
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val listSerializer = Gems.childSerializers[1]!! as KSerializer<List<Long>>
        return arrayOf(
            LongSerializer,
            listSerializer,
        )
    }

    public override fun deserialize(decoder: Decoder): Gems {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var index = 0
        var seen = 0
        var field0 = 0L
        // Stays null until dailyRewardsInMs is read; an empty list is valid and sets bit 2 like
        // any other list.
        var field1: List<Long>? = null
        val listSerializer = Gems.childSerializers[1]!! as KSerializer<List<Long>>
        while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    field0 = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    field1 = input.decodeSerializableElement(descriptor, 1, listSerializer, field1)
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
        return Gems(field0, field1!!)
    }
}
