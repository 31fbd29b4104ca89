/*
 * Holds one bot's full profile as an immutable value that kotlinx.serialization can encode and
 * Android can pass as a Parcelable. Every nested type, such as Interest, Gift, BotTag and Goal,
 * must support both for this to compile.
 */
package app.bot2

import android.os.Parcelable
import app.chat5.Gift
import app.interest.Interest
import app.systemcard.BotTag
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Bot(
    val id: Long,
    val userId: Long,
    val fullName: String,
    val age: Int,
    val avatarUrl: String,
    val gender: String,
    val interests: List<Interest>,
    val behaviorTags: List<Interest>,
    val bio: String,
    val voiceId: Long,
    val prompt: String,
    val isPublic: Boolean,
    val isDraft: Boolean,
    val ownerId: Long,
    val totalMessagesAmount: Long,
    val totalChatsAmount: Long,
    val sendsPremiumContent: Boolean,
    val sendsPremiumOverdubs: Boolean,
    val presets: List<DescriptionPreset>,
    val greeting: String,
    val botTags: List<BotTag>,
    val firstPhrase: String,
    val goal: Goal?,
    val goals: List<Goal>,
    val gifts: List<Gift>,
    val nextGoalAt: Long,
    val isCandy: Boolean,
) : Parcelable
