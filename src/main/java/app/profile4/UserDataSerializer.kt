/*
 * Reads and writes UserData as a structure of three optional, nullable elements: gender, name and
 * friendName. Decoding accepts any of them in any order, gives each its own mask bit, and builds
 * UserData with null for any element not read. Encoding writes an element only when it is non-null
 * or the format asks for defaults. Gender uses the enum serializer held in the companion, while
 * the two names use StringSerializer directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.ui.compose4.wrapNullableSerializer

@OptIn(InternalSerializationApi::class)
object UserDataSerializer : GeneratedSerializer<UserData> {
    override val descriptor: SerialDescriptor = run {
        val serialDesc = PluginGeneratedSerialDescriptor("com.cytero.rolechat.domain.entity.UserData", this, 3)
        serialDesc.addElement("gender", true)
        serialDesc.addElement("name", true)
        serialDesc.addElement("friendName", true)
        serialDesc
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Each entry is passed through wrapNullableSerializer to match the nullable fields. The
        // companion's null slots for the names are filled with StringSerializer here.
        return arrayOf(UserData.childSerializers[0]!!.wrapNullableSerializer(), StringSerializer.wrapNullableSerializer(), StringSerializer.wrapNullableSerializer())
    }
    override fun deserialize(decoder: Decoder): UserData {
        val local0 = descriptor
        val local1 = decoder.beginStructure(local0)
        val local2 = UserData.childSerializers
        // Note the mapping: local5 holds gender, local4 holds name and local3 holds friendName.
        var local3: Any? = null
        var local4: Any? = null
        var local5: Any? = null
        var local6 = true
        var local7 = 0
        while (local6) {
            when (val local8 = local1.decodeElementIndex(local0)) {
                -1 -> local6 = false
                0 -> {
                    // A null for gender is accepted and stays null. The !! relies on slot 0 being
                    // set in the companion.
                    local5 = local1.decodeNullableSerializableElement(local0, 0, local2[0]!!, local5)
                    local7 = local7 or 0x1
                }
                1 -> {
                    local4 = local1.decodeNullableSerializableElement(local0, 1, StringSerializer, local4)
                    local7 = local7 or 0x2
                }
                2 -> {
                    local3 = local1.decodeNullableSerializableElement(local0, 2, StringSerializer, local3)
                    local7 = local7 or 0x4
                }
                else -> throw UnknownFieldException(local8)
            }
        }
        local1.endStructure(local0)
        // The as? casts turn anything not read into null, so {"name":"x"} gives UserData(null,
        // "x", null).
        return UserData(local5 as? Gender, local4 as? String, local3 as? String)
    }
    override fun serialize(encoder: Encoder, value: UserData) {
        val local0 = descriptor
        val local1 = encoder.beginStructure(local0)
        when {
            // Example: with defaults not forced, UserData(name = "x") writes only name, and gender
            // and friendName are omitted because they are null.
            !local1.shouldEncodeElementDefault(local0, 0) && !(value.gender != null) -> {
            }
            else -> {
                local1.encodeNullableSerializableElement(local0, 0, UserData.childSerializers[0] as KSerializer<Gender>, value.gender)
            }
        }
        when {
            !local1.shouldEncodeElementDefault(local0, 1) && !(value.name != null) -> {
            }
            else -> {
                local1.encodeNullableSerializableElement(local0, 1, StringSerializer, value.name)
            }
        }
        when {
            !local1.shouldEncodeElementDefault(local0, 2) && !(value.friendName != null) -> {
            }
            else -> {
                local1.encodeNullableSerializableElement(local0, 2, StringSerializer, value.friendName)
            }
        }
        local1.endStructure(local0)
    }
}
