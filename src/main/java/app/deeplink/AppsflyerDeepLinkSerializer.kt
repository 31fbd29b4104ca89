/*
 * Reads and writes AppsflyerDeepLink<T> as a structure of seven elements. The property element
 * goes through the serializer supplied for T, and the other six are strings or nullable strings.
 * The descriptor fixes each element's index and whether it is optional. serialize,
 * childSerializers and deserialize all rely on that same index order, so changing one means
 * changing all three. serialize leaves out null optional fields unless the encoder asks for
 * defaults. deserialize accepts elements in any order, records which ones arrived in a bit mask
 * and fails if a required one is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deeplink

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class AppsflyerDeepLinkSerializer<T>(
    private val typeSerial: KSerializer<T>
) : GeneratedSerializer<AppsflyerDeepLink<T>> {

    /**
     * The order of addElement calls sets the indices 0 to 6 used below. The flag marks an element
     * as optional, which matches the constructor parameters that have defaults.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.cytero.rolechat.deeplink.AppsflyerDeepLink", this, 7).apply {
        addElement("media_source", false)
        addElement("host", true)
        addElement("deep_link_sub1", false)
        addElement("deep_link_sub2", true)
        addElement("deep_link_sub3", true)
        addElement("deep_link_value", false)
        addElement("link", true)
    }

    /**
     * Reports typeSerial as the serializer for the class's single type argument T.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(typeSerial)
    }

    override fun serialize(encoder: Encoder, value: AppsflyerDeepLink<T>) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.mediaSource)
        // An optional string is written when it is non-null, or when the encoder wants defaults
        // encoded. Otherwise a null host is omitted from the output.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.host != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.host)
        }
        // property is always written, and typeSerial decides its shape.
        output.encodeSerializableElement(descriptor, 2, this.typeSerial, value.property)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.campaignName != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.campaignName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.genreName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.genreName)
        }
        output.encodeStringElement(descriptor, 5, value.deeplinkValue)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.link != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.link)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // These are nullable wrappers for the four optional strings, and the array returned below
        // lists them in descriptor index order.
        val stringProvider = StringSerializer.nullable
        val stringProvider2 = StringSerializer.nullable
        val stringProvider3 = StringSerializer.nullable
        val stringProvider4 = StringSerializer.nullable
        return arrayOf(StringSerializer, stringProvider, this.typeSerial, stringProvider2, stringProvider3, StringSerializer, stringProvider4)
    }

    override fun deserialize(decoder: Decoder): AppsflyerDeepLink<T> {
        val descriptor = this.descriptor
        val matrixInput = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read. For example, input holding only media_source,
        // deep_link_sub1 and deep_link_value gives 0x1 or 0x4 or 0x20, which is 0x25.
        var seen = 0
        var value: String? = null
        var value2: String? = null
        var value3: T? = null
        var value4: String? = null
        var value5: String? = null
        var value6: String? = null
        var value7: String? = null
        var isAddingFields = true
        while (isAddingFields) {
            // The loop ends when decodeElementIndex returns -1, meaning the structure has no more
            // elements. Any index outside 0 to 6 throws UnknownFieldException.
            when (val elementIndex = matrixInput.decodeElementIndex(descriptor)) {
                -1 -> isAddingFields = false
                else -> when (elementIndex) {
                    0 -> {
                        value = matrixInput.decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        // The earlier value is passed along, so a key that appears twice is
                        // decoded again over it.
                        value2 = matrixInput.decodeNullableSerializableElement(descriptor, 1, StringSerializer, value2)
                        seen = seen or 0x2
                    }
                    2 -> {
                        value3 = matrixInput.decodeSerializableElement(descriptor, 2, this.typeSerial, value3)
                        seen = seen or 0x4
                    }
                    3 -> {
                        value4 = matrixInput.decodeNullableSerializableElement(descriptor, 3, StringSerializer, value4)
                        seen = seen or 0x8
                    }
                    4 -> {
                        value5 = matrixInput.decodeNullableSerializableElement(descriptor, 4, StringSerializer, value5)
                        seen = seen or 0x10
                    }
                    5 -> {
                        value6 = matrixInput.decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        value7 = matrixInput.decodeNullableSerializableElement(descriptor, 6, StringSerializer, value7)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // The structure is closed before checking required fields, so a missing field is reported
        // only after all input has been read.
        matrixInput.endStructure(descriptor)
        // media_source, deep_link_sub1 and deep_link_value have no default value
        if ((seen and 0x25) != 0x25) {
            // Compares seen with the mask 0x25 to report which required elements are absent. For
            // example, seen = 0x05 lacks 0x20, which is deep_link_value.
            throwMissingFieldException(seen, 0x25, descriptor)
        }
        // The !! and the cast depend on the mask check above. Optional values that never arrived
        // stay null, which equals their defaults.
        @Suppress("UNCHECKED_CAST")
        return AppsflyerDeepLink(value!!, value2, value3 as T, value4, value5, value6!!, value7)
    }
}
