/*
 * Encodes and decodes GiftMessage by hand against a fixed 15-element descriptor, following the
 * contract of a plugin-generated serializer. serialize writes elements in index order and skips
 * optional elements that hold their default when the format allows. deserialize accepts elements
 * in whatever order the format yields them. It records each arrival in a bitmask and checks the
 * required ones before building the message. The descriptor indices, the childSerializers order,
 * the when branches and the required-mask must stay in step, or fields get misassigned or wrongly
 * reported missing.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat5

import app.bot2.GoalHint
import app.bot2.GoalProgress
import app.profile4.Profile
import app.ui.compose4.wrapNullableSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * This singleton is registered as GiftMessage's entry in the sealed Message serializer.
 */
object GiftMessageSerializer :
    GeneratedSerializer<GiftMessage> {
    /**
     * In sealed polymorphic output the serial name acts as the type tag, so renaming it stops
     * stored messages from decoding. The element count of 15 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.chat.Message.GiftMessage", this, 15).apply {
            addElement("id", false)
            addElement("fromUserId", false)
            addElement("name", false)
            // Subtitles sits at index 3 and timeCreated at index 4. This is the reverse of their
            // order in the other message classes, and serialize and deserialize follow this order.
            addElement("subtitles", false)
            addElement("timeCreated", false)
            addElement("isViewed", false)
            addElement("senderProfile", false)
            addElement("gift", false)
            // Passing true marks an element optional. Only indices 8, 10, 11 and 12 are optional,
            // so they are the bits left out of the required mask in deserialize.
            addElement("isSlowResponse", true)
            addElement("isGoalCompleted", false)
            addElement("isSexting", true)
            addElement("reaction", true)
            addElement("isPhotoRequest", true)
            addElement("goalProgress", false)
            addElement("goalHint", false)
        }
    /**
     * GiftMessage has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun serialize(`encoder`: Encoder, `value`: GiftMessage) {
        val descriptor0 = descriptor
        val output = `encoder`.beginStructure(descriptor0)
        output.encodeStringElement(descriptor0, 0, value.id)
        output.encodeLongElement(descriptor0, 1, value.fromUserId)
        output.encodeStringElement(descriptor0, 2, value.name)
        output.encodeStringElement(descriptor0, 3, value.subtitles)
        output.encodeLongElement(descriptor0, 4, value.timeCreated)
        output.encodeBooleanElement(descriptor0, 5, value.isViewed)
        // senderProfile is required yet nullable, so a null value is still written explicitly.
        output.encodeNullableSerializableElement(descriptor0, 6, Profile.serializer(), value.senderProfile)
        output.encodeSerializableElement(descriptor0, 7, Gift.serializer(), value.gift)
        // Optional elements are written only when the format wants defaults or the value is not the default
        val temp1 = output.shouldEncodeElementDefault(descriptor0, 8)
        val temp2 = value.isSlowResponse
        if (temp1) {
            output.encodeBooleanElement(descriptor0, 8, temp2)
        } else if (temp2) {
            output.encodeBooleanElement(descriptor0, 8, temp2)
        }
        output.encodeBooleanElement(descriptor0, 9, value.isGoalCompleted)
        val temp3 = output.shouldEncodeElementDefault(descriptor0, 10)
        val temp4 = value.isSexting
        if (temp3) {
            output.encodeBooleanElement(descriptor0, 10, temp4)
        } else if (temp4) {
            output.encodeBooleanElement(descriptor0, 10, temp4)
        }
        val temp5 = output.shouldEncodeElementDefault(descriptor0, 11)
        val temp6 = value.reaction
        if (temp5) {
            // The forced lookup throws if GiftMessage.serializers has no entry at 11. The same
            // entry is used in childSerializers and deserialize.
            output.encodeNullableSerializableElement(descriptor0, 11, GiftMessage.serializers[11]!!, temp6)
        } else if (temp6 != null) {
            output.encodeNullableSerializableElement(descriptor0, 11, GiftMessage.serializers[11]!!, temp6)
        }
        val temp7 = output.shouldEncodeElementDefault(descriptor0, 12)
        val temp8 = value.isPhotoRequest
        if (temp7) {
            output.encodeBooleanElement(descriptor0, 12, temp8)
        } else if (temp8) {
            output.encodeBooleanElement(descriptor0, 12, temp8)
        }
        // goalProgress and goalHint are always written, even when null, because the descriptor
        // marks them required.
        output.encodeNullableSerializableElement(descriptor0, 13, GoalProgress.serializer(), value.goalProgress)
        output.encodeNullableSerializableElement(descriptor0, 14, GoalHint.serializer(), value.goalHint)
        output.endStructure(descriptor0)
    }

    /**
     * Position i must hold the serializer for descriptor element i. Nullable elements are wrapped
     * so that formats inspecting the schema see them as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer,
            LongSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer,
            BooleanSerializer,
            wrapNullableSerializer(Profile.serializer()),
            Gift.serializer(),
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            wrapNullableSerializer(GiftMessage.serializers[11]!!),
            BooleanSerializer,
            wrapNullableSerializer(GoalProgress.serializer()),
            wrapNullableSerializer(GoalHint.serializer()))
    override fun deserialize(decoder: Decoder): GiftMessage {
        val input = `decoder`.beginStructure(descriptor)
        // String and object locals start as null and are only forced after the mask check.
        // Primitives start at 0 or false, and those are the values absent optional elements end up
        // with.
        var local0: String? = null
        var local1: Long = 0
        var local2: String? = null
        var local3: String? = null
        var local4: Long = 0
        var local5: Boolean = false
        var local6: Profile? = null
        var local7: Gift? = null
        var local8: Boolean = false
        var local9: Boolean = false
        var local10: Boolean = false
        var local11: Reaction? = null
        var local12: Boolean = false
        var local13: GoalProgress? = null
        var local14: GoalHint? = null
        // The loop runs while done0 is true. Index -1, the end-of-structure signal, clears it.
        var done0 = true
        var seen0 = 0
        var cursor = 0
        while (done0) {
            cursor = input.decodeElementIndex(descriptor)
            // Each decoded index sets its own bit; for example, index 9 sets 0x200. Negative
            // indices set no bit. An unknown-name index also falls to the else branch and throws.
            if (cursor >= 0) seen0 = seen0 or (1 shl cursor)
            when(cursor) {
                -1 -> done0 = false;
                0 -> local0 = input.decodeStringElement(descriptor, 0);
                1 -> local1 = input.decodeLongElement(descriptor, 1);
                2 -> local2 = input.decodeStringElement(descriptor, 2);
                3 -> local3 = input.decodeStringElement(descriptor, 3);
                4 -> local4 = input.decodeLongElement(descriptor, 4);
                5 -> local5 = input.decodeBooleanElement(descriptor, 5);
                // The value decoded so far is passed back in, so if an element repeats, its
                // serializer can merge into the earlier value.
                6 -> local6 = input.decodeNullableSerializableElement(descriptor, 6, Profile.serializer(), local6);
                7 -> local7 = input.decodeSerializableElement(descriptor, 7, Gift.serializer(), local7);
                8 -> local8 = input.decodeBooleanElement(descriptor, 8);
                9 -> local9 = input.decodeBooleanElement(descriptor, 9);
                10 -> local10 = input.decodeBooleanElement(descriptor, 10);
                11 -> local11 = input.decodeNullableSerializableElement(descriptor, 11, GiftMessage.serializers[11]!!, local11);
                12 -> local12 = input.decodeBooleanElement(descriptor, 12);
                13 -> local13 = input.decodeNullableSerializableElement(descriptor, 13, GoalProgress.serializer(), local13);
                14 -> local14 = input.decodeNullableSerializableElement(descriptor, 14, GoalHint.serializer(), local14);
                else -> throw UnknownFieldException(cursor)
            }
        }
        input.endStructure(descriptor);
        // seen0 records which elements arrived; a missing required element is reported by name.
        if (0x62FF != (0x62FF and seen0)) throwMissingFieldException(seen0, 0x62FF, descriptor)
        // The forced unwraps cannot fail here because the mask check has already confirmed that
        // id, name, subtitles and gift arrived.
        return GiftMessage(id = local0!!, fromUserId = local1, name = local2!!, subtitles = local3!!, timeCreated = local4, isViewed = local5, senderProfile = local6, gift = local7!!, isSlowResponse = local8, isGoalCompleted = local9, isSexting = local10, reaction = local11, isPhotoRequest = local12, goalProgress = local13, goalHint = local14)
    }
}
