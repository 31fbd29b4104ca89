/*
 * Encodes and decodes BotTag as a five-element structure. Its indices 0 to 4 match the addElement
 * order, the childSerializers array and the hardcoded indices in serialize and deserialize.
 * Strings use the typed element calls, while backgroundColors reuses the list serializer held in
 * BotTag.childSerializers at index 3. Decoding records each element it sees in a five-bit mask and
 * builds a BotTag only when every bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.systemcard

import kotlinx.serialization.KSerializer
import serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

object BotTagSerializer : GeneratedSerializer<BotTag> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 5 must match the number of addElement calls below.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.cytero.rolechat.domain.entity.tinder.BotTag",
            this,
            5
        )

        serialDescriptor.addElement("id", isOptional = false)
        serialDescriptor.addElement("text", isOptional = false)
        serialDescriptor.addElement("foregroundColor", isOptional = false)
        serialDescriptor.addElement("backgroundColors", isOptional = false)
        serialDescriptor.addElement("iconName", isOptional = false)

        descriptor = serialDescriptor
    }

    /**
     * Writes all five elements in index order; backgroundColors at index 3 uses the shared list
     * serializer through an unchecked cast.
     */
    override fun serialize(encoder: Encoder, obj: BotTag) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, obj.id)
        compositeOutput.encodeStringElement(descriptor, 1, obj.text)
        compositeOutput.encodeStringElement(descriptor, 2, obj.foregroundColor)
        compositeOutput.encodeSerializableElement(
            descriptor,
            3,
            BotTag.childSerializers[3] as KSerializer<List<String>>,
            obj.backgroundColors
        )
        compositeOutput.encodeStringElement(descriptor, 4, obj.iconName)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): BotTag {
        var id: String?
        var text: String?
        var foregroundColor: String?
        var backgroundColors: List<String>?
        var iconName: String?
        val compositeInput = decoder.beginStructure(descriptor)
        // Start at null; the non-null assertions below run only after the mask check shows that
        // every element was decoded.
        id = null
        text = null
        foregroundColor = null
        backgroundColors = null
        iconName = null
        var shouldContinue = true
        // Presence mask: element i sets bit 1 shl i, so indices 0 to 4 use 1, 2, 4, 8 and 16.
        var index = 0
        while (shouldContinue) {
            when (val elementIndex = compositeInput.decodeElementIndex(descriptor)) {
                // DECODE_DONE ends the loop; any index outside 0 to 4 falls to the else branch and
                // throws UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> {
                    shouldContinue = false
                }
                0 -> {
                    id = compositeInput.decodeStringElement(descriptor, 0)
                    index = index or 1
                }
                1 -> {
                    text = compositeInput.decodeStringElement(descriptor, 1)
                    index = index or 2
                }
                2 -> {
                    foregroundColor = compositeInput.decodeStringElement(descriptor, 2)
                    index = index or 4
                }
                3 -> {
                    // The previous list is passed in so the decoder can merge or replace it if the
                    // element repeats.
                    backgroundColors =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            3,
                            BotTag.childSerializers[3] as KSerializer<List<String>>,
                            backgroundColors
                        )
                    index = index or 8
                }
                4 -> {
                    iconName = compositeInput.decodeStringElement(descriptor, 4)
                    index = index or 16
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeInput.endStructure(descriptor)
        // All five elements are required; a missing one throws
        if (31 != (index and 0x1f)) {
            // Example: input without iconName leaves the mask at 15, and 15 and 31 is 15, not 31,
            // so this throws and reports the missing elements from the descriptor.
            throwMissingFieldException(index, 31, descriptor)
        }
        // The arguments follow the secondary constructor, with iconName before backgroundColors.
        // Each !! holds because a set bit means its local was assigned from a non-null decode.
        return BotTag(
            id!!,
            text!!,
            foregroundColor!!,
            iconName!!,
            backgroundColors!!
        )
    }

    /**
     * BotTag has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Uses the same element order as the descriptor; index 3 needs BotTag.childSerializers to hold
     * a non-null list serializer there, or the !! throws.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BotTag.childSerializers[3]!!,
            StringSerializer
        )
    }
}
