/*
 * Encodes and decodes DailyReward as four required elements with kotlinx.serialization, in the
 * same shape as plugin-generated code. serialize writes the elements in descriptor index order.
 * deserialize accepts them in any order, records each one in a bitmask, then rejects input that
 * lacks any of them. The descriptor, childSerializers and both methods share the same indexes, so
 * any field change must touch all four.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object DailyRewardSerializer : GeneratedSerializer<DailyReward> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.gems.DailyReward", this, 4).apply {
            addElement("initialDailyReward", false)
            addElement("rewardStep", false)
            addElement("maxStreakDays", false)
            addElement("maxReward", false)
        }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    public override fun serialize(encoder: Encoder, value: DailyReward) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.initialDailyReward)
        output.encodeLongElement(descriptor, 1, value.rewardStep)
        // maxStreakDays is the only Int element, matching IntSerializer at index 2 in
        // childSerializers.
        output.encodeIntElement(descriptor, 2, value.maxStreakDays)
        output.encodeLongElement(descriptor, 3, value.maxReward)
        output.endStructure(descriptor)
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
        LongSerializer,
        IntSerializer,
        LongSerializer,
    )

    public override fun deserialize(decoder: Decoder): DailyReward {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var index = 0
        // Bit n is set once element n is read, so reading all four gives 1|2|4|8 = 15.
        var seen = 0
        var field0 = 0L
        var field1 = 0L
        var field2 = 0
        var field3 = 0L
        while (true) {
            // Yields indexes in the order the input holds them, or DECODE_DONE at the end; a
            // repeated key overwrites the earlier value.
            index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    field0 = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    field1 = input.decodeLongElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    field2 = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    field3 = input.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // every element is required
        if ((seen and 15) != 15) {
            throwMissingFieldException(seen, 15, descriptor)
        }
        // Arguments are passed by position, so this relies on DailyReward's constructor taking the
        // values in descriptor order.
        return DailyReward(field0, field1, field2, field3)
    }
}
