/*
 * Describes one profile as a data class that fulfils CardUser through its overridden properties
 * and is also a ChatRecord, adding bot, premium, activity and voice details, and can be parcelled
 * or serialized.
 */
package app.systemcard

import android.os.Parcelable

import app.cards.CardUser
import app.interest.Interest
import app.profile4.Gender

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class User(
    override val profileId: Long,
    override val avatarUrl: String,
    override val interests: List<Interest>,
    override val age: Int,
    override val isBot: Boolean,
    override val fullName: String,
    override val bio: String,
    override val ownerId: Long?,
    override val ownerNickname: String?,
    override val isOnline: Boolean,
    val sendsPremiumContent: Boolean,
    val sendsPremiumOverdubs: Boolean,
    val totalMessagesAmount: Long,
    val totalChatsAmount: Long,
    val isPremiumUser: Boolean,
    val botTags: List<BotTag>,
    val isPremiumBot: Boolean,
    val isNearby: Boolean,
    val firstPhrase: String,
    val tagline: String,
    val voiceGreetings: List<String>,
    val audioEnabled: Boolean,
    val gender: Gender?,
    val similarBots: List<User>
) : ChatRecord(), CardUser, Parcelable
