/*
 * One preset entry, both serializable and Parcelable, so it can nest inside the bot types that
 * need both.
 */
package app.bot2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DescriptionPreset(
    val id: Long,
    val category: String,
    val buttonText: String,
    val description: String,
    val isPremium: Boolean,
) : Parcelable
