/*
 * Converts Profile to and from kotlinx.serialization structures as 31 indexed elements covering
 * identity, avatars, status flags, purchases and payment fields. childSerializers, serialize and
 * deserialize all address elements by the descriptor's indices. The serializers for gender,
 * lifetime purchases and additional preferences are taken from Profile.childSerializers. serialize
 * always writes the first three elements and writes each other one only when it differs from its
 * default or the format asks for defaults. deserialize accepts elements in any order, records
 * which ones arrived in a bitmask, and passes that mask with the raw values to a Profile
 * constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Holds no mutable state of its own; each serialize or deserialize call keeps its progress in
 * local variables, so calls share nothing but the descriptor.
 */
object ProfileSerializer : GeneratedSerializer<Profile> {
    /**
     * The count 31 must equal the number of addElement calls below; indices follow call order, so
     * id is 0 and avatarMiniature is 30.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.Profile", this, 31).apply {
            // Only id, emoji and fullName are registered as required (false); every later element
            // is optional. The serial name id is read into and written from the Profile property
            // userId.
            addElement("id", false)
            addElement("emoji", false)
            addElement("fullName", false)
            // info is nested as a whole ProfileInfo structure, handled by ProfileInfoSerializer.
            addElement("info", true)
            addElement("nickname", true)
            addElement("avatar", true)
            addElement("miniAvatar", true)
            addElement("isBot", true)
            addElement("age", true)
            addElement("isBlocked", true)
            addElement("amIBlocked", true)
            addElement("gender", true)
            addElement("isHidden", true)
            addElement("isOnline", true)
            addElement("isPremium", true)
            addElement("availableOnlyForPremiumUsers", true)
            addElement("lifetimePurchases", true)
            addElement("created", true)
            addElement("preferVoiceMessages", true)
            addElement("onboardingBotUserId", true)
            addElement("tagline", true)
            addElement("ownerId", true)
            addElement("isShadowBanned", true)
            addElement("preferNoImages", true)
            addElement("refImageUrl", true)
            addElement("stripeUserId", true)
            addElement("waveUserId", true)
            addElement("additionalPreferences", true)
            addElement("paymentProvider", true)
            addElement("paymentUserId", true)
            // The serial name avatarMiniature is stored in the Profile property displayAvatar at
            // index 30.
            addElement("avatarMiniature", true)
        }

    /**
     * Returns one serializer per element index, in descriptor order. Nullable wrappers match the
     * nullable properties; index 16 (lifetimePurchases), index 20 (tagline) and the Boolean
     * entries other than 18 and 23 are non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 11, 16 and 27 are read from Profile.childSerializers at the same indices; 11 and
        // 27 are cast and wrapped as nullable, while 16 is used unchanged.
        return arrayOf(
            LongSerializer,
            StringSerializer,
            StringSerializer,
            ProfileInfoSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            IntSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            (Profile.childSerializers[11] as KSerializer<Gender>).nullable,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            Profile.childSerializers[16],
            LongSerializer.nullable,
            BooleanSerializer.nullable,
            LongSerializer.nullable,
            StringSerializer,
            LongSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (Profile.childSerializers[27] as KSerializer<Map<String, String>>).nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    /**
     * Writes elements in index order 0 to 30. Each skip check compares against a default: null for
     * nullable fields, false for non-null Booleans, an empty list for lifetimePurchases, an empty
     * string for tagline, and an avatar fallback for displayAvatar.
     */
    override fun serialize(
        encoder: Encoder,
        value: Profile,
    ) {
        // beginStructure returns the encoder for this object's elements; every element write below
        // goes through it with the same descriptor.
        val structEncoder = encoder.beginStructure(descriptor)
        // Indices 0 to 2 are required in the descriptor, so they are written without a default
        // check, even when emoji or fullName is empty.
        structEncoder.encodeLongElement(descriptor, 0, value.userId)
        structEncoder.encodeStringElement(descriptor, 1, value.emoji)
        structEncoder.encodeStringElement(descriptor, 2, value.fullName)
        // When info is null and the format asks for defaults, an explicit null is written in its
        // place.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 3) || value.info != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 3, ProfileInfoSerializer, value.info)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 4) || value.nickname != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.nickname)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 5) || value.avatar != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.avatar)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 6) || value.miniAvatar != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.miniAvatar)
        }
        // Non-null Booleans default to false: isBot false is omitted unless defaults are
        // requested, and isBot true is always written.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 7) || value.isBot) {
            structEncoder.encodeBooleanElement(descriptor, 7, value.isBot)
        }
        // Only null counts as the default here, so an age of 0 is still written.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 8) || value.age != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer, value.age)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 9) || value.isBlocked) {
            structEncoder.encodeBooleanElement(descriptor, 9, value.isBlocked)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 10) || value.amIBlocked) {
            structEncoder.encodeBooleanElement(descriptor, 10, value.amIBlocked)
        }
        // The serializer cast must match what Profile.childSerializers holds at index 11;
        // deserialize applies the same cast.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 11) || value.gender != null) {
            structEncoder.encodeNullableSerializableElement(
                descriptor,
                11,
                Profile.childSerializers[11] as KSerializer<Gender>,
                value.gender,
            )
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 12) || value.isHidden) {
            structEncoder.encodeBooleanElement(descriptor, 12, value.isHidden)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 13) || value.isOnline) {
            structEncoder.encodeBooleanElement(descriptor, 13, value.isOnline)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 14) || value.isPremium) {
            structEncoder.encodeBooleanElement(descriptor, 14, value.isPremium)
        }
        // A false value here is skipped, and deserialize then leaves the local at its false
        // starting value, so false values survive a round trip either way.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 15) || value.availableOnlyForPremiumUsers) {
            structEncoder.encodeBooleanElement(descriptor, 15, value.availableOnlyForPremiumUsers)
        }
        // Compared by list equality with an empty list, so any list with zero items is skipped.
        // The non-null encodeSerializableElement call matches the non-null entry at index 16.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 16) || value.lifetimePurchases != emptyList<ItemCode>()) {
            structEncoder.encodeSerializableElement(
                descriptor,
                16,
                Profile.childSerializers[16] as KSerializer<List<ItemCode>>,
                value.lifetimePurchases,
            )
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 17) || value.created != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 17, LongSerializer, value.created)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 18) || value.preferVoiceMessages != null) {
            structEncoder.encodeNullableSerializableElement(
                descriptor,
                18,
                BooleanSerializer,
                value.preferVoiceMessages,
            )
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 19) || value.onboardingBotUserId != null) {
            structEncoder.encodeNullableSerializableElement(
                descriptor,
                19,
                LongSerializer,
                value.onboardingBotUserId,
            )
        }
        // tagline is non-null and is skipped only when exactly empty; a tagline of spaces is still
        // written.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 20) || value.tagline != "") {
            structEncoder.encodeStringElement(descriptor, 20, value.tagline)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 21) || value.ownerId != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 21, LongSerializer, value.ownerId)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 22) || value.isShadowBanned) {
            structEncoder.encodeBooleanElement(descriptor, 22, value.isShadowBanned)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 23) || value.preferNoImages != null) {
            structEncoder.encodeNullableSerializableElement(
                descriptor,
                23,
                BooleanSerializer,
                value.preferNoImages,
            )
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 24) || value.refImageUrl != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.refImageUrl)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 25) || value.stripeUserId != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 25, StringSerializer, value.stripeUserId)
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 26) || value.waveUserId != null) {
            structEncoder.encodeNullableSerializableElement(descriptor, 26, StringSerializer, value.waveUserId)
        }
        // The map serializer comes from index 27 of Profile.childSerializers and is cast to a
        // string-to-string map serializer.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 27) || value.additionalPreferences != null) {
            structEncoder.encodeNullableSerializableElement(
                descriptor,
                27,
                Profile.childSerializers[27] as KSerializer<Map<String, String>>,
                value.additionalPreferences,
            )
        }
        // paymentProvider and paymentUserId follow the same rule as the other nullable strings:
        // they are written only when non-null unless defaults are requested.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 28) || value.paymentProvider != null) {
            structEncoder.encodeNullableSerializableElement(
                descriptor,
                28,
                StringSerializer,
                value.paymentProvider,
            )
        }
        if (structEncoder.shouldEncodeElementDefault(descriptor, 29) || value.paymentUserId != null) {
            structEncoder.encodeNullableSerializableElement(
                descriptor,
                29,
                StringSerializer,
                value.paymentUserId,
            )
        }
        // The default is the mini avatar when it is not blank, otherwise the avatar.
        if (structEncoder.shouldEncodeElementDefault(descriptor, 30) ||
            value.displayAvatar !=
            value.miniAvatar?.takeIf { it.isNotBlank() } ?: value.avatar
        ) {
            // Example: miniAvatar " " is blank, so the fallback is avatar "a.png"; a displayAvatar
            // of "a.png" is skipped, while "b.png" or null is written. Elvis binds tighter than
            // !=, so the whole fallback expression is compared.
            structEncoder.encodeNullableSerializableElement(
                descriptor,
                30,
                StringSerializer,
                value.displayAvatar,
            )
        }
        // Closes the structure opened by beginStructure and must come after the last element
        // write.
        structEncoder.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order decodeElementIndex reports them until it returns -1. Each
     * element stores its value in a local and sets bit n of bitField0 for index n.
     */
    override fun deserialize(decoder: Decoder): Profile {
        val structDecoder = decoder.beginStructure(descriptor)
        // Read once into a local, so every lookup in the loop uses the same array.
        val childSerializers = Profile.childSerializers
        // Bit n marks index n as read: id sets 0x1 and avatarMiniature sets 0x40000000 (1 shl 30).
        // With 31 elements the highest bit is 30, so the mask stays a non-negative Int.
        var bitField0 = 0
        // Non-null primitive fields start at 0L or false, and every other field starts at null. An
        // element missing from the input reaches the Profile constructor with this starting value
        // and its bit clear.
        var userId = 0L
        var isBlocked = false
        var emoji: String? = null
        var fullName: String? = null
        var info: ProfileInfo? = null
        var nickname: String? = null
        var avatar: String? = null
        var miniAvatar: String? = null
        var isBot = false
        var age: Int? = null
        var amIBlocked = false
        var gender: Gender? = null
        var isHidden = false
        var isOnline = false
        var isPremium = false
        var availableOnlyForPremiumUsers = false
        var lifetimePurchases: List<ItemCode>? = null
        var created: Long? = null
        var onboardingBotUserId: Long? = null
        var tagline: String? = null
        var ownerId: Long? = null
        var isShadowBanned = false
        var preferVoiceMessages: Boolean? = null
        var preferNoImages: Boolean? = null
        var refImageUrl: String? = null
        var stripeUserId: String? = null
        var waveUserId: String? = null
        var additionalPreferences: Map<String, String>? = null
        var paymentProvider: String? = null
        var paymentUserId: String? = null
        var displayAvatar: String? = null
        var loop = true
        while (loop) {
            // -1 ends the loop; any index outside 0 to 30 throws UnknownFieldException.
            when (val index = structDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    userId = structDecoder.decodeLongElement(descriptor, 0)
                    bitField0 = 0x1 or bitField0
                }

                1 -> {
                    emoji = structDecoder.decodeStringElement(descriptor, 1)
                    bitField0 = 0x2 or bitField0
                }

                2 -> {
                    fullName = structDecoder.decodeStringElement(descriptor, 2)
                    bitField0 = 0x4 or bitField0
                }

                // The current local is passed as the previous value. If the same index appears
                // twice, the later result is stored and the bit simply stays set.
                3 -> {
                    info = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        ProfileInfoSerializer,
                        info,
                    )
                    // The bit is set even when the decoded value is null, so bitField0 tells an
                    // explicit null apart from a missing info.
                    bitField0 = 0x8 or bitField0
                }

                4 -> {
                    nickname = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        nickname,
                    )
                    bitField0 = 0x10 or bitField0
                }

                5 -> {
                    avatar = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        avatar,
                    )
                    bitField0 = 0x20 or bitField0
                }

                6 -> {
                    miniAvatar = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        miniAvatar,
                    )
                    bitField0 = 0x40 or bitField0
                }

                7 -> {
                    isBot = structDecoder.decodeBooleanElement(descriptor, 7)
                    bitField0 = 0x80 or bitField0
                }

                8 -> {
                    // An explicit null age sets bit 0x100 just as a number does.
                    age = structDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer, age)
                    bitField0 = 0x100 or bitField0
                }

                9 -> {
                    isBlocked = structDecoder.decodeBooleanElement(descriptor, 9)
                    bitField0 = 0x200 or bitField0
                }

                10 -> {
                    amIBlocked = structDecoder.decodeBooleanElement(descriptor, 10)
                    bitField0 = 0x400 or bitField0
                }

                // Uses the local copy of Profile.childSerializers with the same cast that
                // serialize applies at index 11.
                11 -> {
                    gender = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        childSerializers[11] as KSerializer<Gender>,
                        gender,
                    )
                    bitField0 = 0x800 or bitField0
                }

                12 -> {
                    isHidden = structDecoder.decodeBooleanElement(descriptor, 12)
                    bitField0 = 0x1000 or bitField0
                }

                13 -> {
                    isOnline = structDecoder.decodeBooleanElement(descriptor, 13)
                    bitField0 = 0x2000 or bitField0
                }

                14 -> {
                    isPremium = structDecoder.decodeBooleanElement(descriptor, 14)
                    bitField0 = 0x4000 or bitField0
                }

                15 -> {
                    availableOnlyForPremiumUsers = structDecoder.decodeBooleanElement(
                        descriptor,
                        15,
                    )
                    bitField0 = 0x8000 or bitField0
                }

                // Decoded with the non-null element call, matching the non-null entry at index 16.
                // When the element is absent, the local stays null with bit 0x10000 clear.
                16 -> {
                    lifetimePurchases = structDecoder.decodeSerializableElement(
                        descriptor,
                        16,
                        childSerializers[16] as KSerializer<List<ItemCode>>,
                        lifetimePurchases,
                    )
                    bitField0 = 0x10000 or bitField0
                }

                17 -> {
                    created = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        LongSerializer,
                        created,
                    )
                    bitField0 = 0x20000 or bitField0
                }

                18 -> {
                    preferVoiceMessages = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        18,
                        BooleanSerializer,
                        preferVoiceMessages,
                    )
                    bitField0 = 0x40000 or bitField0
                }

                19 -> {
                    onboardingBotUserId = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        19,
                        LongSerializer,
                        onboardingBotUserId,
                    )
                    bitField0 = 0x80000 or bitField0
                }

                // tagline is read as a non-null string; when it is absent, the local stays null
                // with bit 0x100000 clear.
                20 -> {
                    tagline = structDecoder.decodeStringElement(descriptor, 20)
                    bitField0 = 0x100000 or bitField0
                }

                21 -> {
                    ownerId = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        21,
                        LongSerializer,
                        ownerId,
                    )
                    bitField0 = 0x200000 or bitField0
                }

                22 -> {
                    isShadowBanned = structDecoder.decodeBooleanElement(descriptor, 22)
                    bitField0 = 0x400000 or bitField0
                }

                23 -> {
                    preferNoImages = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        23,
                        BooleanSerializer,
                        preferNoImages,
                    )
                    bitField0 = 0x800000 or bitField0
                }

                24 -> {
                    refImageUrl = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        24,
                        StringSerializer,
                        refImageUrl,
                    )
                    bitField0 = 0x1000000 or bitField0
                }

                25 -> {
                    stripeUserId = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        25,
                        StringSerializer,
                        stripeUserId,
                    )
                    bitField0 = 0x2000000 or bitField0
                }

                26 -> {
                    waveUserId = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        26,
                        StringSerializer,
                        waveUserId,
                    )
                    bitField0 = 0x4000000 or bitField0
                }

                27 -> {
                    additionalPreferences = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        27,
                        childSerializers[27] as KSerializer<Map<String, String>>,
                        additionalPreferences,
                    )
                    bitField0 = 0x8000000 or bitField0
                }

                28 -> {
                    paymentProvider = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        28,
                        StringSerializer,
                        paymentProvider,
                    )
                    bitField0 = 0x10000000 or bitField0
                }

                29 -> {
                    paymentUserId = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        29,
                        StringSerializer,
                        paymentUserId,
                    )
                    bitField0 = 0x20000000 or bitField0
                }

                // Decoded exactly as given, with no fallback to miniAvatar or avatar in this
                // method. When it is absent, the local stays null with bit 0x40000000 clear.
                30 -> {
                    displayAvatar = structDecoder.decodeNullableSerializableElement(
                        descriptor,
                        30,
                        StringSerializer,
                        displayAvatar,
                    )
                    bitField0 = 0x40000000 or bitField0
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs after the loop ends and before any Profile is built.
        structDecoder.endStructure(descriptor)
        // After bitField0, the arguments follow descriptor index order 0 to 30. emoji, fullName,
        // lifetimePurchases and tagline may still be null at this point if their elements were
        // absent.
        return Profile(
            bitField0,
            userId,
            emoji,
            fullName,
            info,
            nickname,
            avatar,
            miniAvatar,
            isBot,
            age,
            isBlocked,
            amIBlocked,
            gender,
            isHidden,
            isOnline,
            isPremium,
            availableOnlyForPremiumUsers,
            lifetimePurchases,
            created,
            preferVoiceMessages,
            onboardingBotUserId,
            tagline,
            ownerId,
            isShadowBanned,
            preferNoImages,
            refImageUrl,
            stripeUserId,
            waveUserId,
            additionalPreferences,
            paymentProvider,
            paymentUserId,
            displayAvatar,
        )
    }

    /**
     * Uses the interface's default instead of listing any type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
