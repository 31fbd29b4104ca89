/*
 * Converts CancelSubscriptionConfig to and from any kotlinx.serialization format by hand, in the
 * shape the serialization plugin generates. The descriptor fixes four element names at indices 0
 * to 3, and serialize and deserialize both address elements by those indices, so all three must
 * change together. Decoding gathers values into locals and a bit mask, then insists on every
 * element, so the data class defaults never fill a gap in the input. The file-level suppression is
 * what lets the code call library internals such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di4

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
object CancelSubscriptionConfigSerializer :
    GeneratedSerializer<CancelSubscriptionConfig> {

    /**
     * The serial name and element order define the encoded shape; passing false to addElement
     * marks each element as not optional, which is why deserialize demands all four.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.cytero.rolechat.domain.CancelSubscriptionConfig",
            this,
            4
        ).apply {
            addElement("enabled", false)
            addElement("email", false)
            addElement("subject", false)
            addElement("text", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * One serializer per element in descriptor index order: a Boolean for enabled, then a String
     * each for email, subject and text.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    /**
     * Writes the four values in index order between beginStructure and endStructure; each index
     * must match its addElement position in the descriptor.
     */
    override fun serialize(encoder: Encoder, value: CancelSubscriptionConfig) {
        val fdesc = descriptor
        val fencoder = encoder.beginStructure(fdesc)
        fencoder.encodeBooleanElement(fdesc, 0, value.enabled)
        fencoder.encodeStringElement(fdesc, 1, value.email)
        fencoder.encodeStringElement(fdesc, 2, value.subject)
        fencoder.encodeStringElement(fdesc, 3, value.text)
        fencoder.endStructure(fdesc)
    }

    override fun deserialize(decoder: Decoder): CancelSubscriptionConfig {
        // bit mask of the elements read so far
        var seen = 0
        val fdesc = descriptor
        val fdecoder = decoder.beginStructure(fdesc)
        // Placeholders only; each is overwritten when its element arrives, and the mask check
        // rejects any element left unread.
        var field0 = false
        var field1 = ""
        var field2 = ""
        var field3 = ""
        @Suppress("LoopWithTooManyJumpStatements")
        while (true) {
            // Formats may hand elements in any order, and -1 ends the structure; a repeated
            // element overwrites the earlier value with its bit still set, and any index outside 0
            // to 3 raises UnknownFieldException.
            when (val index = fdecoder.decodeElementIndex(fdesc)) {
                -1 -> break

                0 -> {
                    field0 = fdecoder.decodeBooleanElement(fdesc, 0)
                    seen = seen or 1
                }

                1 -> {
                    field1 = fdecoder.decodeStringElement(fdesc, 1)
                    seen = seen or 2
                }

                2 -> {
                    field2 = fdecoder.decodeStringElement(fdesc, 2)
                    seen = seen or 4
                }

                3 -> {
                    field3 = fdecoder.decodeStringElement(fdesc, 3)
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        fdecoder.endStructure(fdesc)
        // all four elements are required
        if ((seen and 15) != 15) {
            // Example: input holding only enabled and email gives seen = 1 or 2 = 3, and 3 and 15
            // is not 15, so subject and text are reported missing.
            throwMissingFieldException(seen, 15, fdesc)
        }
        return CancelSubscriptionConfig(
            field0,
            field1,
            field2,
            field3,
        )
    }
}
