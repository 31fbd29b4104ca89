/*
 * Carries a subset of bot fields, with interests reduced to their ids, between Android components
 * as a Parcelable; it is not marked serializable.
 */
package app.bot2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BotParams(
    val botId: Long,
    val userId: Long,
    val fullName: String,
    val gender: String,
    val avatarUrl: String,
    val age: Int,
    val voiceId: Long,
    val interestsIds: List<Long>,
    val bio: String,
    val prompt: String,
    val isPublic: Boolean,
    val isDraft: Boolean,
    val presets: List<DescriptionPreset>,
    val greeting: String,
) : Parcelable
