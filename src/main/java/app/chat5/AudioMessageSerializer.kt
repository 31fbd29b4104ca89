/*
 * Converts AudioMessage to and from any kotlinx.serialization format as a structure of eighteen
 * required elements. The descriptor fixes each element's name and index, and serialize writes the
 * elements in index order. childSerializers gives the serializer for each index, and deserialize
 * reads elements in whatever order the decoder yields them, recording each in a bit mask. An
 * element index means the same field in all four places, so adding, removing or reordering an
 * element means changing each of them together, along with the AudioMessage constructor call at
 * the end of deserialize. The Reaction serializer is taken from AudioMessage.childSerializers at
 * index 14 rather than named directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.chat5

import app.bot2.GoalHint
import app.bot2.GoalHintSerializer
import app.bot2.GoalProgress
import app.bot2.GoalProgressSerializer
import app.profile4.Profile
import app.profile4.ProfileSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object AudioMessageSerializer : GeneratedSerializer<AudioMessage> {

    /**
     * Each of the eighteen elements is added with isOptional false, so decoded input must contain
     * all of them. The position of each addElement call is the index used below; for example,
     * reaction is 14.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cytero.rolechat.domain.entity.chat.Message.AudioMessage",
            this,
            18
        ).apply {
            addElement("id", false)
            addElement("fromUserId", false)
            addElement("name", false)
            addElement("timeCreated", false)
            addElement("subtitles", false)
            addElement("isViewed", false)
            addElement("senderProfile", false)
            addElement("audioUrl", false)
            addElement("durationInMs", false)
            addElement("isPremium", false)
            addElement("autoplay", false)
            addElement("isSlowResponse", false)
            addElement("isGoalCompleted", false)
            addElement("isSexting", false)
            addElement("reaction", false)
            addElement("isPhotoRequest", false)
            addElement("goalProgress", false)
            addElement("goalHint", false)
        }

    /**
     * AudioMessage has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * Opens a structure, writes each property under its descriptor index from 0 to 17 and closes
     * it. Formats such as JSON use the descriptor's element names as keys.
     */
    override fun serialize(encoder: Encoder, value: AudioMessage) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.id)
        compositeOutput.encodeLongElement(descriptor, 1, value.fromUserId)
        compositeOutput.encodeStringElement(descriptor, 2, value.name)
        compositeOutput.encodeLongElement(descriptor, 3, value.timeCreated)
        compositeOutput.encodeStringElement(descriptor, 4, value.subtitles)
        compositeOutput.encodeBooleanElement(descriptor, 5, value.isViewed)
        // The nullable-element call lets a null senderProfile be written; the same call is used
        // for reaction, goalProgress and goalHint.
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, ProfileSerializer, value.senderProfile)
        compositeOutput.encodeStringElement(descriptor, 7, value.audioUrl)
        compositeOutput.encodeLongElement(descriptor, 8, value.durationInMs)
        compositeOutput.encodeBooleanElement(descriptor, 9, value.isPremium)
        compositeOutput.encodeBooleanElement(descriptor, 10, value.autoplay)
        compositeOutput.encodeBooleanElement(descriptor, 11, value.isSlowResponse)
        compositeOutput.encodeBooleanElement(descriptor, 12, value.isGoalCompleted)
        compositeOutput.encodeBooleanElement(descriptor, 13, value.isSexting)
        // Element 14 uses the serializer stored in AudioMessage.childSerializers, cast to
        // KSerializer<Reaction>. That array must hold a Reaction serializer at index 14.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            14,
            AudioMessage.childSerializers[14] as KSerializer<Reaction>,
            value.reaction
        )
        compositeOutput.encodeBooleanElement(descriptor, 15, value.isPhotoRequest)
        compositeOutput.encodeNullableSerializableElement(descriptor, 16, GoalProgressSerializer, value.goalProgress)
        compositeOutput.encodeNullableSerializableElement(descriptor, 17, GoalHintSerializer, value.goalHint)
        // The format finishes the object here, for example by closing a JSON object.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Returns one serializer per element in index order. The descriptor, created with this
     * serializer, takes its element descriptors from this array, so the order must match the
     * addElement calls. The four object-valued elements are wrapped with .nullable because their
     * properties may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = AudioMessage.childSerializers
        val profileSerializer = ProfileSerializer.nullable
        val reactionSerializer = (kSerializerArr[14] as KSerializer<Reaction>).nullable
        val goalProgressSerializer = GoalProgressSerializer.nullable
        val goalHintSerializer = GoalHintSerializer.nullable
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            LongSerializer,
            StringSerializer,
            LongSerializer,
            StringSerializer,
            BooleanSerializer,
            profileSerializer,
            StringSerializer,
            LongSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            reactionSerializer,
            BooleanSerializer,
            goalProgressSerializer,
            goalHintSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AudioMessage {
        val serialDesc: PluginGeneratedSerialDescriptor = descriptor
        val compositeInput: CompositeDecoder = decoder.beginStructure(serialDesc)
        // Fetched once before the loop so that element 14 is decoded with the same Reaction
        // serializer that serialize uses.
        val kSerializerArr = AudioMessage.childSerializers
        // Each property starts at a placeholder: Strings and objects at null, Longs at 0 and
        // Booleans at false. The mask check after the loop decides whether these placeholders may
        // reach the constructor.
        var senderProfile: Profile? = null
        var goalHint: GoalHint? = null
        var id: String? = null
        var name: String? = null
        var subtitles: String? = null
        var audioUrl: String? = null
        var fromUserId = 0L
        var timeCreated = 0L
        var durationInMs = 0L
        // Bit n is set once field n has been read
        var seen = 0
        var isViewed = false
        var decoding = true
        var isPremium = false
        var autoplay = false
        var isSlowResponse = false
        var isGoalCompleted = false
        var isSexting = false
        var isPhotoRequest = false
        var reaction: Reaction? = null
        var goalProgress: GoalProgress? = null

        while (decoding) {
            // Returns the index of the next element present in the input, in the order the input
            // stores them. It returns -1 once no elements remain, which ends the loop.
            val index = compositeInput.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    id = compositeInput.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }
                1 -> {
                    fromUserId = compositeInput.decodeLongElement(serialDesc, 1)
                    seen = seen or 2
                }
                2 -> {
                    name = compositeInput.decodeStringElement(serialDesc, 2)
                    seen = seen or 4
                }
                3 -> {
                    timeCreated = compositeInput.decodeLongElement(serialDesc, 3)
                    seen = seen or 8
                }
                4 -> {
                    subtitles = compositeInput.decodeStringElement(serialDesc, 4)
                    seen = seen or 16
                }
                5 -> {
                    isViewed = compositeInput.decodeBooleanElement(serialDesc, 5)
                    seen = seen or 32
                }
                6 -> {
                    // The value read so far is passed as the previous value, as the
                    // decodeNullableSerializableElement contract asks. With no earlier read, that
                    // value is null.
                    senderProfile = compositeInput.decodeNullableSerializableElement(
                        serialDesc,
                        6,
                        ProfileSerializer,
                        senderProfile
                    )
                    seen = seen or 64
                }
                7 -> {
                    audioUrl = compositeInput.decodeStringElement(serialDesc, 7)
                    seen = seen or 128
                }
                8 -> {
                    durationInMs = compositeInput.decodeLongElement(serialDesc, 8)
                    seen = seen or 256
                }
                9 -> {
                    isPremium = compositeInput.decodeBooleanElement(serialDesc, 9)
                    seen = seen or 512
                }
                10 -> {
                    autoplay = compositeInput.decodeBooleanElement(serialDesc, 10)
                    seen = seen or 1024
                }
                11 -> {
                    isSlowResponse = compositeInput.decodeBooleanElement(serialDesc, 11)
                    seen = seen or 2048
                }
                12 -> {
                    isGoalCompleted = compositeInput.decodeBooleanElement(serialDesc, 12)
                    seen = seen or 4096
                }
                13 -> {
                    isSexting = compositeInput.decodeBooleanElement(serialDesc, 13)
                    seen = seen or 8192
                }
                14 -> {
                    reaction = compositeInput.decodeNullableSerializableElement(
                        serialDesc,
                        14,
                        kSerializerArr[14] as KSerializer<Reaction>,
                        reaction
                    )
                    seen = seen or 16384
                }
                15 -> {
                    isPhotoRequest = compositeInput.decodeBooleanElement(serialDesc, 15)
                    seen = seen or 32768
                }
                16 -> {
                    goalProgress = compositeInput.decodeNullableSerializableElement(
                        serialDesc,
                        16,
                        GoalProgressSerializer,
                        goalProgress
                    )
                    seen = seen or 65536
                }
                17 -> {
                    goalHint = compositeInput.decodeNullableSerializableElement(
                        serialDesc,
                        17,
                        GoalHintSerializer,
                        goalHint
                    )
                    seen = seen or 131072
                }
                else -> {
                    // An index outside 0..17 has no matching property, so decoding stops with
                    // UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Ends the structure only after the loop has consumed every element the decoder offered.
        compositeInput.endStructure(serialDesc)

        // Every element is required, so any element never read throws a missing-field error.
        if (262143 != (seen and 262143)) {
            // 262143 is 2^18 - 1, one bit for each of the 18 elements. If goalHint (bit 17,
            // 131072) never arrived but all others did, seen is 131071 and the masked test fails.
            // This call then reports the missing element names from the descriptor.
            throwMissingFieldException(seen, 262143, serialDesc)
        }
        // Past the mask check each String element was read, so the !! unwraps do not throw. The
        // arguments follow the same index order as the descriptor.
        return AudioMessage(
            id!!, fromUserId, name!!, timeCreated, subtitles!!, isViewed, senderProfile, audioUrl!!, durationInMs,
            isPremium, autoplay, isSlowResponse, isGoalCompleted, isSexting, reaction, isPhotoRequest, goalProgress, goalHint
        )
    }
}
