/*
 * An id-and-name pair that can be parcelled on Android and is serialized through TraitSerializer.
 */
package app.bot2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = TraitSerializer::class)
data class Trait(
    val id: Long,
    val name: String
): Parcelable
