/*
 * Maps GoalHint to and from a three-element kotlinx.serialization structure: id at index 0, price
 * at 1, text at 2, all required. serialize writes them in that order, while deserialize accepts
 * them in whatever order the format yields and checks afterwards that all three arrived. The
 * descriptor from init and the childSerializers array must list the elements in the same index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GoalHintSerializer : GeneratedSerializer<GoalHint> {
    override val descriptor: SerialDescriptor
    override fun serialize(encoder: Encoder, value: GoalHint) {
        val serialDesc = this.descriptor
        val structOut = encoder.beginStructure(serialDesc)
        structOut.encodeLongElement(serialDesc, 0, value.id)
        structOut.encodeLongElement(serialDesc, 1, value.price)
        structOut.encodeStringElement(serialDesc, 2, value.text)
        structOut.endStructure(serialDesc)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(Long.serializer(), Long.serializer(), String.serializer())

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
                "com.cytero.rolechat.domain.entity.bot.GoalHint", this, 3
        )
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("price", false)
        pluginGeneratedSerialDescriptor.addElement("text", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun deserialize(decoder: Decoder): GoalHint {
        val desc = this.descriptor
        val structIn = decoder.beginStructure(desc)
        var seenMask = 0
        // These zero defaults only give the locals a starting value; a hint lacking id or price is
        // still rejected by the mask check and is never built with 0.
        var id = 0L
        var price = 0L
        var text: String? = null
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
                    price = structIn.decodeLongElement(desc, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    text = structIn.decodeStringElement(desc, 2)
                    // Bits 1, 2 and 4 stand for id, price and text, so all three together give 7.
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structIn.endStructure(desc)
        // All three fields are required
        if (7 != (seenMask and 7)) {
            throwMissingFieldException(seenMask, 7, desc)
        }
        return GoalHint(id, price, text!!)
    }
}
