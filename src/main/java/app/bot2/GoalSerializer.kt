/*
 * Converts Goal to and from a nine-element kotlinx.serialization structure whose indices 0 to 8
 * follow the constructor order. Scalars use the encoder's primitive element calls, while category
 * and unlockGoalImagePrice go through nullable element calls that delegate to
 * GoalCategorySerializer and the Long serializer. Decoding fills locals as indices arrive and
 * records each one in its own mask bit. It builds the Goal only when all nine bits are present, so
 * adding a field means updating the descriptor, childSerializers, serialize, the decode branches
 * and the mask together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GoalSerializer : GeneratedSerializer<Goal> {
    override val descriptor: SerialDescriptor
    override fun serialize(encoder: Encoder, value: Goal) {
        val serialDesc = this.descriptor
        val structOut = encoder.beginStructure(serialDesc)
        structOut.encodeLongElement(serialDesc, 0, value.id)
        structOut.encodeLongElement(serialDesc, 1, value.uniqueId)
        structOut.encodeStringElement(serialDesc, 2, value.description)
        structOut.encodeBooleanElement(serialDesc, 3, value.completed)
        structOut.encodeStringElement(serialDesc, 4, value.url)
        // Nullable element calls let category and price carry null; a non-null category is nested
        // as the structure that GoalCategorySerializer writes.
        structOut.encodeNullableSerializableElement(serialDesc, 5, GoalCategorySerializer, value.category)
        structOut.encodeNullableSerializableElement(serialDesc, 6, Long.serializer(), value.unlockGoalImagePrice)
        structOut.encodeBooleanElement(serialDesc, 7, value.isRare)
        structOut.encodeBooleanElement(serialDesc, 8, value.imageLockedByGems)
        structOut.endStructure(serialDesc)
    }

    /**
     * The order must match the element indices; the two nullable entries wrap their serializers so
     * that the descriptor marks those elements as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(Long.serializer(), Long.serializer(), String.serializer(), Boolean.serializer(), String.serializer(), GoalCategorySerializer.nullable, Long.serializer().nullable, Boolean.serializer(), Boolean.serializer())

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
                "com.cytero.rolechat.domain.entity.bot.Goal", this, 9
        )
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("uniqueId", false)
        pluginGeneratedSerialDescriptor.addElement("description", false)
        pluginGeneratedSerialDescriptor.addElement("completed", false)
        pluginGeneratedSerialDescriptor.addElement("url", false)
        // Category and price are nullable but still non-optional: a null value is accepted, yet
        // the element itself must be decoded for its mask bit to be set.
        pluginGeneratedSerialDescriptor.addElement("category", false)
        pluginGeneratedSerialDescriptor.addElement("unlockGoalImagePrice", false)
        pluginGeneratedSerialDescriptor.addElement("isRare", false)
        pluginGeneratedSerialDescriptor.addElement("imageLockedByGems", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): Goal {
        val desc = this.descriptor
        val structIn = decoder.beginStructure(desc)
        var seenMask = 0
        var id = 0L
        var uniqueId = 0L
        var description: String? = null
        var completed = false
        var url: String? = null
        var category: GoalCategory? = null
        var unlockGoalImagePrice: Long? = null
        var isRare = false
        var imageLockedByGems = false
        var reading = true
        while (reading != false) {
            val index = structIn.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = structIn.decodeLongElement(desc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    uniqueId = structIn.decodeLongElement(desc, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    description = structIn.decodeStringElement(desc, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    completed = structIn.decodeBooleanElement(desc, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    url = structIn.decodeStringElement(desc, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    // The current value is handed to the decoder as the previous one; a decoded
                    // null still sets bit 32, so a null category counts as present.
                    category = structIn.decodeNullableSerializableElement(desc, 5, GoalCategorySerializer, category)
                    seenMask = seenMask or 32
                }
                6 -> {
                    unlockGoalImagePrice = structIn.decodeNullableSerializableElement(desc, 6, Long.serializer(), unlockGoalImagePrice)
                    seenMask = seenMask or 64
                }
                7 -> {
                    isRare = structIn.decodeBooleanElement(desc, 7)
                    seenMask = seenMask or 128
                }
                8 -> {
                    imageLockedByGems = structIn.decodeBooleanElement(desc, 8)
                    // Bit 256 is the ninth bit, so the full set of bits 1 through 256 sums to 511.
                    seenMask = seenMask or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structIn.endStructure(desc)
        // All nine fields are required
        if (511 != (seenMask and 511)) {
            throwMissingFieldException(seenMask, 511, desc)
        }
        // description and url are the only locals needing !!, and the mask check has already
        // confirmed that both were decoded.
        return Goal(id, uniqueId, description!!, completed, url!!, category, unlockGoalImagePrice, isRare, imageLockedByGems)
    }
}
