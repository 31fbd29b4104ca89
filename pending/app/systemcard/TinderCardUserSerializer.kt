/*
 * Encodes and decodes TinderCard.User as a 24-element structure. Its element indices 0 to 23 tie
 * the descriptor, childSerializers, serialize and deserialize together, so all four must keep the
 * same order. Primitives and strings use the typed element calls, while lists and gender reuse
 * serializers stored in TinderCard.User.childSerializers. ownerId, ownerNickname and gender are
 * handled as nullable, and similarBots is a list of users handled by this same object, so nested
 * users recurse through it. Decoding accepts elements in whatever order the decoder reports them,
 * records which ones arrived in a bitmask and passes that mask with the values to the
 * TinderCard.User constructor.
 */
package app.systemcard

import app.profile4.Gender
import app.ui.compose4.ComposeScreens
import kotlinx.serialization.KSerializer
import serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import gf.V_2
import kotlinx.serialization.internal.ArrayListSerializer as d_2
import kotlinx.serialization.encoding.Encoder as x_2

/**
 * Stateless singleton; the descriptor is built once in init and reused by every encode and decode.
 */
object TinderCardUserSerializer : GeneratedSerializer<TinderCard.User> {
    override val descriptor: SerialDescriptor

    init {
        // The third argument is the element count and must equal the number of addElement calls
        // below, 24.
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.cytero.rolechat.domain.entity.tinder.TinderCard.User",
            this,
            24
        )
        // Call order fixes each element's index, starting at 0 here. Inserting or moving a line
        // renumbers every later element and breaks the hardcoded indices in serialize, deserialize
        // and childSerializers. No element is optional.
        serialDescriptor.addElement("profileId", isOptional = false)
        serialDescriptor.addElement("avatarUrl", isOptional = false)
        serialDescriptor.addElement("interests", isOptional  = false)
        serialDescriptor.addElement("age", isOptional = false)
        serialDescriptor.addElement("isBot", isOptional = false)
        serialDescriptor.addElement("fullName", isOptional = false)
        serialDescriptor.addElement("bio", isOptional = false)
        serialDescriptor.addElement("ownerId", isOptional = false)
        serialDescriptor.addElement("ownerNickname", isOptional = false)
        serialDescriptor.addElement("isOnline", isOptional = false)
        serialDescriptor.addElement("sendsPremiumContent", isOptional = false)
        serialDescriptor.addElement("sendsPremiumOverdubs", isOptional = false)
        serialDescriptor.addElement("totalMessagesAmount", isOptional = false)
        serialDescriptor.addElement("totalChatsAmount", isOptional = false)
        serialDescriptor.addElement("isPremiumUser", isOptional = false)
        serialDescriptor.addElement("botTags", isOptional = false)
        serialDescriptor.addElement("isPremiumBot", isOptional = false)
        serialDescriptor.addElement("isNearby", isOptional = false)
        serialDescriptor.addElement("firstPhrase", isOptional = false)
        serialDescriptor.addElement("tagline", isOptional = false)
        serialDescriptor.addElement("voiceGreetings", isOptional = false)
        serialDescriptor.addElement("audioEnabled", isOptional = false)
        serialDescriptor.addElement("gender", isOptional = false)
        // Index 23 is the last element; its serializer is a list of TinderCard.User built on this
        // object, which makes the structure recursive.
        serialDescriptor.addElement("similarBots", isOptional = false)

        // Assigned only after all 24 elements are added, so the val is set exactly once with a
        // complete descriptor.
        descriptor = serialDescriptor
    }

    /**
     * Returns one serializer per element in descriptor index order; entries 7, 8 and 22 are
     * wrapped as nullable to match the nullable encode and decode calls for ownerId, ownerNickname
     * and gender.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 2, 15, 20 and 22 come from TinderCard.User.childSerializers; the !! throws
        // NullPointerException if any of those slots holds null.
        return arrayOf(
            LongSerializer,
            StringSerializer,
            TinderCard.User.childSerializers[2]!!,
            IntSerializer,
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
            ComposeScreens.wrapNullableSerializer(LongSerializer),
            ComposeScreens.wrapNullableSerializer(StringSerializer),
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            LongSerializer,
            LongSerializer,
            BooleanSerializer,
            TinderCard.User.childSerializers[15]!!,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer,
            StringSerializer,
            TinderCard.User.childSerializers[20]!!,
            BooleanSerializer,
            ComposeScreens.wrapNullableSerializer(TinderCard.User.childSerializers[22]!!),
            d_2(TinderCardUserSerializer, 0)
        )
    }

    /**
     * Writes all 24 elements in index order between beginStructure and endStructure, skipping
     * none. The index passed with each value must match its addElement position.
     */
    override fun serialize(encoder: x_2, value: TinderCard.User) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeLongElement(descriptor, 0, value.profileId)
        compositeOutput.encodeStringElement(descriptor, 1, value.avatarUrl)
        // The list serializer is taken from TinderCard.User.childSerializers; the cast is
        // unchecked, so a mismatched entry only fails when a value is actually encoded.
        compositeOutput.encodeSerializableElement(descriptor, 2, TinderCard.User.childSerializers[2] as KSerializer<List<String>>, value.interests)
        compositeOutput.encodeIntElement(descriptor, 3, value.age)
        compositeOutput.encodeBooleanElement(descriptor, 4, value.isBot)
        compositeOutput.encodeStringElement(descriptor, 5, value.fullName)
        compositeOutput.encodeStringElement(descriptor, 6, value.bio)
        // ownerId and ownerNickname may be null, so they go through the nullable element call,
        // which lets the format write its own null marker.
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, LongSerializer, value.ownerId)
        compositeOutput.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.ownerNickname)
        compositeOutput.encodeBooleanElement(descriptor, 9, value.isOnline)
        compositeOutput.encodeBooleanElement(descriptor, 10, value.sendsPremiumContent)
        compositeOutput.encodeBooleanElement(descriptor, 11, value.sendsPremiumOverdubs)
        compositeOutput.encodeLongElement(descriptor, 12, value.totalMessagesAmount)
        compositeOutput.encodeLongElement(descriptor, 13, value.totalChatsAmount)
        compositeOutput.encodeBooleanElement(descriptor, 14, value.isPremiumUser)
        compositeOutput.encodeSerializableElement(descriptor, 15, TinderCard.User.childSerializers[15] as KSerializer<List<BotTag>>, value.botTags)
        compositeOutput.encodeBooleanElement(descriptor, 16, value.isPremiumBot)
        compositeOutput.encodeBooleanElement(descriptor, 17, value.isNearby)
        compositeOutput.encodeStringElement(descriptor, 18, value.firstPhrase)
        compositeOutput.encodeStringElement(descriptor, 19, value.tagline)
        compositeOutput.encodeSerializableElement(descriptor, 20, TinderCard.User.childSerializers[20] as KSerializer<List<String>>, value.voiceGreetings)
        compositeOutput.encodeBooleanElement(descriptor, 21, value.audioEnabled)
        // gender is nullable too; the shared entry at index 22 serializes only non-null values,
        // and the nullable call handles null.
        compositeOutput.encodeNullableSerializableElement(descriptor, 22, TinderCard.User.childSerializers[22] as KSerializer<Gender>, value.gender)
        // Each similar bot is encoded by calling back into this serializer, so the nesting depth
        // follows the data.
        compositeOutput.encodeSerializableElement(descriptor, 23, d_2(TinderCardUserSerializer, 0) as KSerializer<List<TinderCard.User>>, value.similarBots)
        // endStructure must pair with the beginStructure call above so the format can close the
        // object.
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Reads elements until the decoder returns -1, the library's DECODE_DONE value. It then builds
     * a TinderCard.User from the collected values and a bitmask of the indices it saw.
     */
    override fun deserialize(decoder: Decoder): TinderCard.User {
        // There is one local per element. Reference types start as null and primitives start as 0
        // or false, so an element missing from the input reaches the constructor with that default
        // and its bit clear.
        var profileId: Long
        var avatarUrl: String?
        var interests: List<String>?
        var age: Int
        var isBot: Boolean
        var fullName: String?
        var bio: String?
        var ownerId: Long?
        var ownerNickname: String?
        var isOnline: Boolean
        var sendsPremiumContent: Boolean
        var sendsPremiumOverdubs: Boolean
        var totalMessagesAmount: Long
        var totalChatsAmount: Long
        var isPremiumUser: Boolean
        var botTags: List<BotTag>?
        var isPremiumBot: Boolean
        var isNearby: Boolean
        var firstPhrase: String?
        var tagline: String?
        var voiceGreetings: List<String>?
        var audioEnabled: Boolean
        var gender: Gender?
        var similarBots: List<TinderCard.User>?
        val compositeInput = decoder.beginStructure(descriptor)
        var shouldContinue = true
        profileId = 0
        avatarUrl = null
        interests = null
        age = 0
        isBot = false
        fullName = null
        bio = null
        ownerId = null
        ownerNickname = null
        isOnline = false
        sendsPremiumContent = false
        sendsPremiumOverdubs = false
        totalMessagesAmount = 0
        totalChatsAmount = 0
        isPremiumUser = false
        botTags = null
        isPremiumBot = false
        isNearby = false
        firstPhrase = null
        tagline = null
        voiceGreetings = null
        audioEnabled = false
        gender = null
        similarBots = null
        // Element i sets bit 1 shl i, so the 24 elements use bits 0 to 23 and fit in an Int. For
        // example, input carrying only profileId and age gives 1 or 8 = 9.
        var propertiesPresent = 0

        while (shouldContinue) {
            // Gives the next element index present in the input, which maps to the addElement
            // order, or -1 when the structure ends.
            when (val elementIndex = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    profileId = compositeInput.decodeLongElement(descriptor, 0)
                    // Index 0 sets flag 1, and each later case uses the next power of two; for
                    // example, index 12 sets 4096.
                    propertiesPresent = propertiesPresent or 1
                }
                1 -> {
                    avatarUrl = compositeInput.decodeStringElement(descriptor, 1)
                    propertiesPresent = propertiesPresent or 2
                }
                2 -> {
                    // The current value is passed as the previous value, so the library can merge
                    // or replace it if the same element appears twice.
                    interests =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            2,
                            TinderCard.User.childSerializers[2] as KSerializer<List<String>>,
                            interests
                        )
                    propertiesPresent = propertiesPresent or 4
                }
                3 -> {
                    age = compositeInput.decodeIntElement(descriptor, 3)
                    propertiesPresent = propertiesPresent or 8
                }
                4 -> {
                    isBot = compositeInput.decodeBooleanElement(descriptor, 4)
                    propertiesPresent = propertiesPresent or 16
                }
                5 -> {
                    fullName = compositeInput.decodeStringElement(descriptor, 5)
                    propertiesPresent = propertiesPresent or 32
                }
                6 -> {
                    bio = compositeInput.decodeStringElement(descriptor, 6)
                    propertiesPresent = propertiesPresent or 64
                }
                7 -> {
                    // A null in the input yields null here while the bit is still set, so an
                    // explicit null differs from an absent field only in the mask.
                    ownerId =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            LongSerializer,
                            ownerId
                        )
                    propertiesPresent = propertiesPresent or 128
                }
                8 -> {
                    ownerNickname =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            StringSerializer,
                            ownerNickname
                        )
                    propertiesPresent = propertiesPresent or 256
                }
                9 -> {
                    isOnline = compositeInput.decodeBooleanElement(descriptor, 9)
                    propertiesPresent = propertiesPresent or 512
                }
                10 -> {
                    sendsPremiumContent = compositeInput.decodeBooleanElement(descriptor, 10)
                    propertiesPresent = propertiesPresent or 1024
                }
                11 -> {
                    sendsPremiumOverdubs = compositeInput.decodeBooleanElement(descriptor, 11)
                    propertiesPresent = propertiesPresent or 2048
                }
                12 -> {
                    totalMessagesAmount = compositeInput.decodeLongElement(descriptor, 12)
                    propertiesPresent = propertiesPresent or 4096
                }
                13 -> {
                    totalChatsAmount = compositeInput.decodeLongElement(descriptor, 13)
                    propertiesPresent = propertiesPresent or 8192
                }
                14 -> {
                    isPremiumUser = compositeInput.decodeBooleanElement(descriptor, 14)
                    propertiesPresent = propertiesPresent or 16384
                }
                15 -> {
                    botTags =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            15,
                            TinderCard.User.childSerializers[15] as KSerializer<List<BotTag>>,
                            botTags
                        )
                    propertiesPresent = propertiesPresent or 32768
                }
                16 -> {
                    isPremiumBot = compositeInput.decodeBooleanElement(descriptor, 16)
                    propertiesPresent = propertiesPresent or 65536
                }
                17 -> {
                    isNearby = compositeInput.decodeBooleanElement(descriptor, 17)
                    propertiesPresent = propertiesPresent or 131072
                }
                18 -> {
                    firstPhrase = compositeInput.decodeStringElement(descriptor, 18)
                    propertiesPresent = propertiesPresent or 262144
                }
                19 -> {
                    tagline = compositeInput.decodeStringElement(descriptor, 19)
                    propertiesPresent = propertiesPresent or 524288
                }
                20 -> {
                    voiceGreetings =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            20,
                            TinderCard.User.childSerializers[20] as KSerializer<List<String>>,
                            voiceGreetings
                        )
                    propertiesPresent = propertiesPresent or 1048576
                }
                21 -> {
                    audioEnabled = compositeInput.decodeBooleanElement(descriptor, 21)
                    propertiesPresent = propertiesPresent or 2097152
                }
                22 -> {
                    gender =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            22,
                            TinderCard.User.childSerializers[22] as KSerializer<Gender>,
                            gender
                        )
                    propertiesPresent = propertiesPresent or 4194304
                }
                23 -> {
                    // Nested users are decoded by this same object through the list serializer.
                    similarBots =
                        compositeInput.decodeSerializableElement(
                            descriptor,
                            23,
                            d_2(TinderCardUserSerializer, 0) as KSerializer<List<TinderCard.User>>,
                            similarBots
                        )
                    // Bit 23 is the highest. With every element present, the mask is 16777215
                    // (0xFFFFFF).
                    propertiesPresent = propertiesPresent or 8388608
                }
                else -> throw UnknownFieldException(elementIndex) // Handle unknown fields
            }
        }

        // Closes the structure opened by beginStructure, before the result is built.
        compositeInput.endStructure(descriptor)
        // The mask goes first, followed by the values in element index order; any reference
        // element absent from the input is passed as null.
        return TinderCard.User(
            propertiesPresent,
            profileId, avatarUrl, interests, age, isBot, fullName, bio, ownerId, ownerNickname, isOnline,
            sendsPremiumContent, sendsPremiumOverdubs, totalMessagesAmount, totalChatsAmount, isPremiumUser,
            botTags, isPremiumBot, isNearby, firstPhrase, tagline, voiceGreetings, audioEnabled, gender, similarBots
        )
    }

    /**
     * TinderCard.User has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = V_2.EMPTY_SERIALIZER_ARRAY
}
