/*
 * Converts OnboardingBot to and from a four-element structure: profile, bot, genderCategory and
 * isAnime, at indexes 0 to 3. serialize writes every element in index order. deserialize accepts
 * elements in any order the decoder reports and records each one in a bit mask. OnboardingBot's
 * secondary constructor checks that mask, so missing fields fail there rather than in this loop.
 * The descriptor, childSerializers and both code paths must keep the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package app.bot2

import app.profile4.Gender
import app.profile4.Profile
import app.profile4.ProfileSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OnboardingBotSerializer : GeneratedSerializer<OnboardingBot> {
    /**
     * None of the four elements is optional, so each one must appear in the input for construction
     * to succeed.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.bot.OnboardingBot", this, 4).apply {
            addElement("profile", false)
            addElement("bot", false)
            addElement("genderCategory", false)
            addElement("isAnime", false)
        }

    /**
     * All four elements are written on every call; none is skipped for holding a default value.
     */
    override fun serialize(encoder: Encoder, value: OnboardingBot) {
        val structure = encoder.beginStructure(descriptor)
        with(OnboardingBot.Companion) {
            structure.encodeSerializableElement(descriptor, 0, ProfileSerializer, value.profile)
            structure.encodeSerializableElement(descriptor, 1, Bot.serializer(), value.bot)
            structure.encodeSerializableElement(
                descriptor,
                2,
                requireNotNull(typeSerializers[2]),
                value.genderCategory
            )
            structure.encodeBooleanElement(descriptor, 3, value.isAnime)
        }
        structure.endStructure(descriptor)
    }

    /**
     * Returned in descriptor index order, which the framework relies on to match child serializers
     * to elements.
     */
    override fun childSerializers(): Array<KSerializer<out Any?>> =
        with(OnboardingBot.Companion) {
            arrayOf(
                ProfileSerializer,
                Bot.serializer(),
                requireNotNull(typeSerializers[2]),
                Boolean.serializer()
            )
        }

    /**
     * Reads element indexes until the decoder reports -1 and sets bit 1 shl index for each one, so
     * an input with only profile and bot gives buffer0 = 0x3. An index outside 0 to 3 raises
     * UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): OnboardingBot {
        val descriptor = descriptor
        val decodingBuffer = decoder.beginStructure(descriptor)
        var buffer0 = 0
        var field0: Profile? = null
        var field1: Bot? = null
        var field2: Gender? = null
        var field3 = false
        var loopFlag = true
        with(OnboardingBot.Companion) {
            while (loopFlag) {
                val decodeElementIndex = decodingBuffer.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    0 -> {
                        // The value decoded so far is passed as previousValue, so a decoder that
                        // sees the same element twice can merge into it or replace it.
                        field0 = decodingBuffer.decodeSerializableElement(descriptor, 0, ProfileSerializer, field0) as Profile?
                        buffer0 = buffer0 or 0x1
                    }

                    1 -> {
                        field1 = decodingBuffer.decodeSerializableElement(descriptor, 1, Bot.serializer(), field1) as Bot?
                        buffer0 = buffer0 or 0x2
                    }

                    2 -> {
                        field2 = decodingBuffer.decodeSerializableElement(
                            descriptor,
                            2,
                            requireNotNull(typeSerializers[2]),
                            field2
                        ) as Gender?
                        buffer0 = buffer0 or 0x4
                    }

                    3 -> {
                        // A missing isAnime leaves false here, but bit 0x8 stays unset, so the
                        // constructor still reports the field as missing.
                        field3 = decodingBuffer.decodeBooleanElement(descriptor, 3)
                        buffer0 = buffer0 or 0x8
                    }

                    -1 -> loopFlag = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        decodingBuffer.endStructure(descriptor)
        // All presence checking happens in this constructor call: a mask other than 0xf throws a
        // missing-field exception that names the absent elements.
        return OnboardingBot(buffer0, field0, field1, field2, field3)
    }
}
