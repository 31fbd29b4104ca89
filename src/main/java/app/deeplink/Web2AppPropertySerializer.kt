/*
 * Converts Web2AppProperty to and from snake_case keys through the serialization library's
 * internal serializer interfaces, which the file-level suppression makes reachable. The descriptor
 * fixes each field's index. deserialize reads elements by index into locals, records each one in a
 * bit mask and then requires email. serialize always writes email, and writes the other fields
 * only when non-null or when the format asks for defaults. The index order must match across the
 * descriptor, childSerializers, both methods and the constructor call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deeplink

import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object Web2AppPropertySerializer : GeneratedSerializer<Web2AppProperty> {
    /**
     * The true flag marks an element optional, so email at index 1 is the only required one.
     * Renaming a JSON key means changing just its addElement string.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.cytero.rolechat.deeplink.Web2AppProperty", this, 7
    ).apply {
        addElement("stripe_user_id", true)
        addElement("email", false)
        addElement("hair", true)
        addElement("bot_id", true)
        addElement("genre", true)
        addElement("payment_provider", true)
        addElement("payment_user_id", true)
    }

    /**
     * Listed in descriptor order: index 1 is a non-null String and every other index is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable, String.serializer(), String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): Web2AppProperty {
        // Bit n is set once element n is read: stripe 1, email 2, hair 4, bot id 8, genre 16,
        // provider 32, payment user 64. A JSON object with only email and hair gives 6.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        val structureEncoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // Reading continues until the decoder returns -1, and a key seen twice keeps its last
            // value. With ignoreUnknownKeys, as DeeplinkProcessor configures Json, unknown keys
            // are skipped and never produce an index for the else branch.
            when (val elementIndex = structureEncoder.decodeElementIndex(descriptor)) {
                0 -> {
                    local0 = structureEncoder.decodeNullableSerializableElement(
                        descriptor, 0, String.serializer(), local0
                    )
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // Unlike the nullable elements, decodeStringElement rejects a JSON null for
                    // email.
                    local1 = structureEncoder.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = structureEncoder.decodeNullableSerializableElement(
                        descriptor, 2, String.serializer(), local2
                    )
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = structureEncoder.decodeNullableSerializableElement(
                        descriptor, 3, String.serializer(), local3
                    )
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = structureEncoder.decodeNullableSerializableElement(
                        descriptor, 4, String.serializer(), local4
                    )
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = structureEncoder.decodeNullableSerializableElement(
                        descriptor, 5, String.serializer(), local5
                    )
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = structureEncoder.decodeNullableSerializableElement(
                        descriptor, 6, String.serializer(), local6
                    )
                    bitMask0 = bitMask0 or 64
                }
                -1 -> loop = false
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structureEncoder.endStructure(descriptor)
        // "email" is the only required field
        if ((bitMask0 and 2) != 2) {
            // Passing 2 as the required mask names email as the missing field; a property holding
            // only hair (mask 4) fails here.
            throwMissingFieldException(bitMask0, 2, descriptor)
        }
        // The cast succeeds because bit 2 is set only after decodeStringElement has assigned
        // local1.
        return Web2AppProperty(
            local0, local1 as String, local2, local3, local4, local5, local6
        )
    }

    override fun serialize(encoder: Encoder, value: Web2AppProperty) {
        val structureEncoder = encoder.beginStructure(descriptor)
        // With Json's default settings shouldEncodeElementDefault is false, so a null stripe id is
        // left out of the output; indices 2 to 6 follow the same rule.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            value.stripeUserId != null) {
            structureEncoder.encodeNullableSerializableElement(
                descriptor, 0, String.serializer(), value.stripeUserId
            )
        }
        // Email is written unconditionally, matching its required flag in the descriptor.
        structureEncoder.encodeStringElement(descriptor, 1, value.email)
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.hair != null) {
            structureEncoder.encodeNullableSerializableElement(
                descriptor, 2, String.serializer(), value.hair
            )
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 3) ||
            value.botId != null) {
            structureEncoder.encodeNullableSerializableElement(
                descriptor, 3, String.serializer(), value.botId
            )
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 4) ||
            value.genre != null) {
            structureEncoder.encodeNullableSerializableElement(
                descriptor, 4, String.serializer(), value.genre
            )
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 5) ||
            value.paymentProvider != null) {
            structureEncoder.encodeNullableSerializableElement(
                descriptor, 5, String.serializer(), value.paymentProvider
            )
        }
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 6) ||
            value.paymentUserId != null) {
            structureEncoder.encodeNullableSerializableElement(
                descriptor, 6, String.serializer(), value.paymentUserId
            )
        }
        structureEncoder.endStructure(descriptor)
    }

    /**
     * Web2AppProperty has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
