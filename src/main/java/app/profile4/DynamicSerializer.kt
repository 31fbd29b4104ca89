/*
 * Serializer for Dynamic with seven elements whose indices 0 to 6 follow the constructor order.
 * serialize always writes the first six elements. It writes totalChatsAmount only when the format
 * asks for defaults or the value is non-null. deserialize accepts elements in whatever order the
 * decoder reports them and sets one bit of bitMask0 per index seen. Before constructing the object
 * it checks that all six required bits are present. childSerializers lists the element serializers
 * in the descriptor's index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DynamicSerializer : GeneratedSerializer<Dynamic> {
    /**
     * The element count, 7, must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cytero.rolechat.domain.entity.OnboardingCharacter.Dynamic",
        this,
        7,
    ).apply {
        addElement("profileId", false)
        addElement("avatarUrl", false)
        // nickname is nullable but still marked false, meaning it has no default. It must appear
        // in the input, even if only as an explicit null.
        addElement("nickname", false)
        addElement("name", false)
        addElement("bio", false)
        addElement("totalMessagesAmount", false)
        // true makes totalChatsAmount optional. When it is absent, localField6 keeps its initial
        // null.
        addElement("totalChatsAmount", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Dynamic) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeLongElement(
            descriptor,
            0,
            value.profileId,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.avatarUrl,
        )
        // The String serializer is used through the nullable path, so a null nickname is written
        // as the format's null rather than being omitted.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            2,
            String.serializer(),
            value.nickname,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            3,
            value.name,
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            4,
            value.bio,
        )
        compositeEncoder.encodeLongElement(
            descriptor,
            5,
            value.totalMessagesAmount,
        )
        // Under a format that omits defaults, a null totalChatsAmount is left out completely.
        // deserialize then leaves localField6 null, so the round trip restores the same value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.totalChatsAmount != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                6,
                Long.serializer(),
                value.totalChatsAmount,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Entries follow the descriptor indices. The two nullable serializers sit at index 2
     * (nickname) and index 6 (totalChatsAmount).
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        Long.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): Dynamic {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var localField0 = 0L
        // The non-null string fields start as null placeholders. The mask check after the loop
        // confirms they were assigned before the !! in the constructor call.
        var localField1: String? = null
        var localField2: String? = null
        var localField3: String? = null
        var localField4: String? = null
        var localField5 = 0L
        var localField6: Long? = null
        var bitMask0 = 0
        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    localField0 = compositeDecoder.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    localField1 = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // The current value is passed as the previous value the decoder may build on
                    // when the element appears more than once.
                    localField2 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        localField2,
                    )
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    localField3 = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    localField4 = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    localField5 = compositeDecoder.decodeLongElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    localField6 = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        Long.serializer(),
                        localField6,
                    )
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // the first six elements are required
        if ((bitMask0 and 0x3f) != 0x3f) {
            // Bits 0x1 through 0x20 belong to indices 0 to 5, and 0x40 is left out because
            // totalChatsAmount is optional. Example: input missing bio gives a mask without 0x10,
            // such as 0x2f. Since 0x2f and 0x3f gives 0x2f, not 0x3f, this throws.
            throwMissingFieldException(bitMask0, 0x3f, descriptor)
        }
        // The !! calls cannot fail here, because the check above confirmed that the bits for
        // avatarUrl, name and bio are set.
        return Dynamic(
            profileId = localField0,
            avatarUrl = localField1!!,
            nickname = localField2,
            name = localField3!!,
            bio = localField4!!,
            totalMessagesAmount = localField5,
            totalChatsAmount = localField6,
        )
    }
}
