/*
 * Converts Bot values to and from any kotlinx.serialization format as a structure of 27 indexed
 * elements. The descriptor lists element names in index order and takes each element's descriptor
 * from childSerializers(). serialize and deserialize address every element by that same index, so
 * the three must stay in step. serialize always writes all 27 elements. deserialize accepts them
 * in any order, records each one in a bit mask, and fails unless all 27 arrived. The six
 * list-valued elements use serializers read from Bot.childSerializers, and the nullable goal uses
 * GoalSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer and throwMissingFieldException come from kotlinx.serialization's internal
 * API, which this opt-in and the file-level suppressions make usable here.
 */
@OptIn(InternalSerializationApi::class)
public object BotSerializer : GeneratedSerializer<Bot> {
    /**
     * Element i of the descriptor takes children[i].descriptor, so the names below must appear in
     * exactly the order of the array from childSerializers(). These names are the keys that
     * name-based formats such as JSON read and write.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.cytero.rolechat.domain.entity.bot.Bot") {
            // childSerializers() is called once, while the descriptor is built, so each element
            // descriptor follows whatever that method returns at that index.
            val children = childSerializers()
            element("id", children[0].descriptor)
            element("userId", children[1].descriptor)
            element("fullName", children[2].descriptor)
            element("age", children[3].descriptor)
            element("avatarUrl", children[4].descriptor)
            element("gender", children[5].descriptor)
            element("interests", children[6].descriptor)
            element("behaviorTags", children[7].descriptor)
            element("bio", children[8].descriptor)
            element("voiceId", children[9].descriptor)
            element("prompt", children[10].descriptor)
            element("isPublic", children[11].descriptor)
            element("isDraft", children[12].descriptor)
            element("ownerId", children[13].descriptor)
            element("totalMessagesAmount", children[14].descriptor)
            element("totalChatsAmount", children[15].descriptor)
            element("sendsPremiumContent", children[16].descriptor)
            element("sendsPremiumOverdubs", children[17].descriptor)
            element("presets", children[18].descriptor)
            element("greeting", children[19].descriptor)
            element("botTags", children[20].descriptor)
            element("firstPhrase", children[21].descriptor)
            // goal (index 22) is the only nullable element, because its child serializer is
            // GoalSerializer.nullable. goals (index 23) is a separate, non-null list.
            element("goal", children[22].descriptor)
            element("goals", children[23].descriptor)
            element("gifts", children[24].descriptor)
            element("nextGoalAt", children[25].descriptor)
            element("isCandy", children[26].descriptor)
        }

    /**
     * Index i of the returned array is the serializer for element i. Primitive and String elements
     * use the built-in serializers. Indices 6, 7, 18, 20, 23 and 24 reuse the entries at the same
     * index in Bot.childSerializers, which serialize and deserialize also read, so the descriptor
     * and both paths handle those lists with the same serializers.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val `local$childSerializers` = Bot.childSerializers
        return arrayOf(Long.serializer(),
            Long.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            `local$childSerializers`[6],
            `local$childSerializers`[7],
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            `local$childSerializers`[18],
            String.serializer(),
            `local$childSerializers`[20],
            String.serializer(),
            GoalSerializer.nullable,
            `local$childSerializers`[23],
            `local$childSerializers`[24],
            Long.serializer(),
            Boolean.serializer())
    }

    @Suppress("UNCHECKED_CAST")
    public override fun serialize(encoder: Encoder, `value`: Bot) {
        // Writes elements strictly in index order 0 to 26 between beginStructure and endStructure.
        // No element is skipped, even when it holds 0, false or an empty list, which matches
        // deserialize requiring every element.
        val output = encoder.beginStructure(descriptor)
        // Entries from Bot.childSerializers are cast to the serializer of each field's list type
        // before use; the method's @Suppress covers those unchecked casts.
        val `local$childSerializers` = Bot.childSerializers
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeLongElement(descriptor, 1, value.userId)
        output.encodeStringElement(descriptor, 2, value.fullName)
        output.encodeIntElement(descriptor, 3, value.age)
        output.encodeStringElement(descriptor, 4, value.avatarUrl)
        output.encodeStringElement(descriptor, 5, value.gender)
        output.encodeSerializableElement(descriptor, 6,
            `local$childSerializers`[6] as KSerializer<List<Trait>>, value.interests)
        output.encodeSerializableElement(descriptor, 7,
            `local$childSerializers`[7] as KSerializer<List<Color>>, value.behaviorTags)
        output.encodeStringElement(descriptor, 8, value.bio)
        output.encodeLongElement(descriptor, 9, value.voiceId)
        output.encodeStringElement(descriptor, 10, value.prompt)
        output.encodeBooleanElement(descriptor, 11, value.isPublic)
        output.encodeBooleanElement(descriptor, 12, value.isDraft)
        output.encodeLongElement(descriptor, 13, value.ownerId)
        output.encodeLongElement(descriptor, 14, value.totalMessagesAmount)
        output.encodeLongElement(descriptor, 15, value.totalChatsAmount)
        output.encodeBooleanElement(descriptor, 16, value.sendsPremiumContent)
        output.encodeBooleanElement(descriptor, 17, value.sendsPremiumOverdubs)
        output.encodeSerializableElement(descriptor, 18,
            `local$childSerializers`[18] as KSerializer<List<BotPreset>>, value.presets)
        output.encodeStringElement(descriptor, 19, value.greeting)
        output.encodeSerializableElement(descriptor, 20,
            `local$childSerializers`[20] as KSerializer<List<String>>, value.botTags)
        output.encodeStringElement(descriptor, 21, value.firstPhrase)
        // A null goal is still passed to the encoder as the value of element 22 rather than the
        // element being left out, so the output always carries all 27 elements.
        output.encodeNullableSerializableElement(descriptor, 22, GoalSerializer, value.goal)
        output.encodeSerializableElement(descriptor, 23,
            `local$childSerializers`[23] as KSerializer<List<Goal>>, value.goals)
        output.encodeSerializableElement(descriptor, 24,
            `local$childSerializers`[24] as KSerializer<List<Gift>>, value.gifts)
        output.encodeLongElement(descriptor, 25, value.nextGoalAt)
        output.encodeBooleanElement(descriptor, 26, value.isCandy)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deserialize(decoder: Decoder): Bot {
        // Bit i of this mask is set once element i has been decoded, so the 27 elements use bits 0
        // to 26.
        var `field$mask0` = 0
        // Primitive locals start at 0 or false, and object locals at null. These starting values
        // reach the Bot only if the mask check below passes, and that check requires every element
        // to have been decoded.
        var id: Long = 0
        var userId: Long = 0
        var fullName: String? = null
        var age: Int = 0
        var avatarUrl: String? = null
        var gender: String? = null
        var interests: List<Trait>? = null
        var behaviorTags: List<Color>? = null
        var bio: String? = null
        var voiceId: Long = 0
        var prompt: String? = null
        var isPublic: Boolean = false
        var isDraft: Boolean = false
        var ownerId: Long = 0
        var totalMessagesAmount: Long = 0
        var totalChatsAmount: Long = 0
        var sendsPremiumContent: Boolean = false
        var sendsPremiumOverdubs: Boolean = false
        var presets: List<BotPreset>? = null
        var greeting: String? = null
        var botTags: List<String>? = null
        var firstPhrase: String? = null
        var goal: Goal? = null
        var goals: List<Goal>? = null
        var gifts: List<Gift>? = null
        var nextGoalAt: Long = 0
        var isCandy: Boolean = false
        val input = decoder.beginStructure(descriptor)
        val `local$childSerializers` = Bot.childSerializers
        var index: Int
        // decodeElementIndex returns the next element's index in whatever order the input holds
        // it, or DECODE_DONE at the end. An index repeated in the input overwrites the earlier
        // value; for the list and goal elements, the earlier value is handed back to the decoder
        // as previousValue.
        loop@ while (true) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE -> break@loop
                // Each branch decodes its element and ORs in 1 shl index. For example, index 0
                // sets 0x1, index 13 (ownerId) sets 0x2000 and index 26 sets 0x4000000.
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    `field$mask0` = `field$mask0` or 0x1
                }

                1 -> {
                    userId = input.decodeLongElement(descriptor, 1)
                    `field$mask0` = `field$mask0` or 0x2
                }

                2 -> {
                    fullName = input.decodeStringElement(descriptor, 2)
                    `field$mask0` = `field$mask0` or 0x4
                }

                3 -> {
                    age = input.decodeIntElement(descriptor, 3)
                    `field$mask0` = `field$mask0` or 0x8
                }

                4 -> {
                    avatarUrl = input.decodeStringElement(descriptor, 4)
                    `field$mask0` = `field$mask0` or 0x10
                }

                5 -> {
                    gender = input.decodeStringElement(descriptor, 5)
                    `field$mask0` = `field$mask0` or 0x20
                }

                6 -> {
                    interests = input.decodeSerializableElement(descriptor, 6,
                        `local$childSerializers`[6] as KSerializer<List<Trait>>, interests)
                    `field$mask0` = `field$mask0` or 0x40
                }

                7 -> {
                    behaviorTags = input.decodeSerializableElement(descriptor, 7,
                        `local$childSerializers`[7] as KSerializer<List<Color>>, behaviorTags)
                    `field$mask0` = `field$mask0` or 0x80
                }

                8 -> {
                    bio = input.decodeStringElement(descriptor, 8)
                    `field$mask0` = `field$mask0` or 0x100
                }

                9 -> {
                    voiceId = input.decodeLongElement(descriptor, 9)
                    `field$mask0` = `field$mask0` or 0x200
                }

                10 -> {
                    prompt = input.decodeStringElement(descriptor, 10)
                    `field$mask0` = `field$mask0` or 0x400
                }

                11 -> {
                    isPublic = input.decodeBooleanElement(descriptor, 11)
                    `field$mask0` = `field$mask0` or 0x800
                }

                12 -> {
                    isDraft = input.decodeBooleanElement(descriptor, 12)
                    `field$mask0` = `field$mask0` or 0x1000
                }

                13 -> {
                    ownerId = input.decodeLongElement(descriptor, 13)
                    `field$mask0` = `field$mask0` or 0x2000
                }

                14 -> {
                    totalMessagesAmount = input.decodeLongElement(descriptor, 14)
                    `field$mask0` = `field$mask0` or 0x4000
                }

                15 -> {
                    totalChatsAmount = input.decodeLongElement(descriptor, 15)
                    `field$mask0` = `field$mask0` or 0x8000
                }

                16 -> {
                    sendsPremiumContent = input.decodeBooleanElement(descriptor, 16)
                    `field$mask0` = `field$mask0` or 0x10000
                }

                17 -> {
                    sendsPremiumOverdubs = input.decodeBooleanElement(descriptor, 17)
                    `field$mask0` = `field$mask0` or 0x20000
                }

                18 -> {
                    presets = input.decodeSerializableElement(descriptor, 18,
                        `local$childSerializers`[18] as KSerializer<List<BotPreset>>, presets)
                    `field$mask0` = `field$mask0` or 0x40000
                }

                19 -> {
                    greeting = input.decodeStringElement(descriptor, 19)
                    `field$mask0` = `field$mask0` or 0x80000
                }

                20 -> {
                    botTags = input.decodeSerializableElement(descriptor, 20,
                        `local$childSerializers`[20] as KSerializer<List<String>>, botTags)
                    `field$mask0` = `field$mask0` or 0x100000
                }

                21 -> {
                    firstPhrase = input.decodeStringElement(descriptor, 21)
                    `field$mask0` = `field$mask0` or 0x200000
                }

                // The bit is set even when the decoded goal is null, so an explicit null counts as
                // present. An absent goal element still fails the mask check.
                22 -> {
                    goal = input.decodeNullableSerializableElement(descriptor, 22, GoalSerializer,
                        goal)
                    `field$mask0` = `field$mask0` or 0x400000
                }

                23 -> {
                    goals = input.decodeSerializableElement(descriptor, 23,
                        `local$childSerializers`[23] as KSerializer<List<Goal>>, goals)
                    `field$mask0` = `field$mask0` or 0x800000
                }

                24 -> {
                    gifts = input.decodeSerializableElement(descriptor, 24,
                        `local$childSerializers`[24] as KSerializer<List<Gift>>, gifts)
                    `field$mask0` = `field$mask0` or 0x1000000
                }

                25 -> {
                    nextGoalAt = input.decodeLongElement(descriptor, 25)
                    `field$mask0` = `field$mask0` or 0x2000000
                }

                26 -> {
                    isCandy = input.decodeBooleanElement(descriptor, 26)
                    `field$mask0` = `field$mask0` or 0x4000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the mask check, so the whole structure is consumed before any
        // missing element is reported.
        input.endStructure(descriptor)
        // All 27 elements are required
        if (0x7FFFFFF != (`field$mask0` and 0x7FFFFFF)) {
            // Example: if isCandy (index 26) is absent, the mask ends as 0x3FFFFFF, which differs
            // from 0x7FFFFFF, that is (1 shl 27) minus 1. The call then receives the seen mask,
            // the required mask and the descriptor, from which the missing element names follow.
            throwMissingFieldException(`field$mask0`, 0x7FFFFFF, descriptor)
        }
        // The !! operators cannot fail here: each object local has its bit in the mask, and a bit
        // is set only right after the local is assigned a non-null decoded value. goal is passed
        // on as decoded, possibly null.
        return Bot(id,
            userId,
            fullName!!,
            age,
            avatarUrl!!,
            gender!!,
            interests!!,
            behaviorTags!!,
            bio!!,
            voiceId,
            prompt!!,
            isPublic,
            isDraft,
            ownerId,
            totalMessagesAmount,
            totalChatsAmount,
            sendsPremiumContent,
            sendsPremiumOverdubs,
            presets!!,
            greeting!!,
            botTags!!,
            firstPhrase!!,
            goal,
            goals!!,
            gifts!!,
            nextGoalAt,
            isCandy)
    }

    /**
     * This serializer takes no type-parameter serializers, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
