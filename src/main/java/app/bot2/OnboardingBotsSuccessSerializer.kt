/*
 * Converts the success state to and from a structure holding one required element, data, which is
 * a list of OnboardingBot. Encoding always writes the list. Decoding loops until the decoder
 * reports -1, then hands a presence flag and the list to the mask-checking constructor. Each list
 * item goes through OnboardingBotSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OnboardingBotsSuccessSerializer : GeneratedSerializer<OnboardingBotsSuccess> {
    /**
     * One element, marked not optional, so an input without data cannot produce a success state.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cytero.rolechat.domain.entity.bot.OnboardingBotsState.Success",
            this,
            1
        ).apply {
            addElement("data", false)
        }

    override fun serialize(encoder: Encoder, value: OnboardingBotsSuccess) {
        val structure = encoder.beginStructure(descriptor)
        // The list is always written, even when empty, because the element has no default to omit.
        structure.encodeSerializableElement(
            descriptor,
            0,
            OnboardingBotsSuccess.typeSerializers[0],
            value.data
        )
        structure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<out Any?>> =
        arrayOf(OnboardingBotsSuccess.typeSerializers[0])

    /**
     * Reads element indexes until -1; index 0 fills the list and any other index raises
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): OnboardingBotsSuccess {
        val descriptor = descriptor
        val decodingBuffer = decoder.beginStructure(descriptor)
        var buffer0: Int
        var field0: List<OnboardingBot>?
        var loopFlag = true
        field0 = null
        buffer0 = 0

        while (loopFlag) {
            val decodeElementIndex = decodingBuffer.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                0 -> {
                    // Assigning instead of OR-ing is enough because bit 0x1 is the only field bit.
                    buffer0 = 0x1
                    // When data appears more than once, the earlier list is passed as
                    // previousValue, so the decoder may merge the two.
                    field0 = decodingBuffer.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = OnboardingBotsSuccess.typeSerializers[0],
                        previousValue = field0
                    ) as List<OnboardingBot>?
                }

                -1 -> loopFlag = false
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        decodingBuffer.endStructure(descriptor)
        // If data never appeared, seen1 is 0 and the constructor throws a missing-field exception.
        return OnboardingBotsSuccess(
            seen1 = buffer0,
            data = field0
        )
    }
}
