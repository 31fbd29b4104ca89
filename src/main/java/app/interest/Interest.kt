package app.interest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One interest tag of a profile or character: its id, the text shown, an emoji and an optional
 * colour. Parcels and serializes in this field order.
 */
@Serializable
@Parcelize
data class Interest(
    val id: Long,
    val name: String,
    val emoji: String,
    val color: String?,
) : Parcelable
