/*
 * Holds the ids of profiles that already have a generated image, as a required set of longs. Slot
 * 0 of childSerializers is the set serializer used for both reading and writing.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile4

import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.LongSerializer

/**
 * Ids of profiles for which an image has been generated.
 */
@Serializable
data class ProfileIdsWithGeneratedImages(
    val ids: Set<Long>
) {
    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>> = arrayOf(LinkedHashSetSerializer(LongSerializer))
    }
}
