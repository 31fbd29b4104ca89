/*
 * Room entity for the profiles table, one row per profile. The row is keyed by the id column,
 * which the profileId property maps to. Most fields are nullable or have defaults, so a profile
 * can be built from only a few values. The companion EMPTY row with id 0 is what isEmpty compares
 * against, so any stored row with id 0 also counts as empty.
 */
package app.profile3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.profile4.Gender

/**
 * Only profileId has an explicit column name; Room names the other columns after their properties.
 */
@Entity(tableName = "profiles")
data class ProfileEntity(
    @JvmField @PrimaryKey @ColumnInfo(name = "id") val profileId: Long,
    @JvmField val name: String,
    @JvmField val isBot: Boolean,
    @JvmField val nickname: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val bio: String? = "",
    @JvmField val age: Int? = null,
    @JvmField val instagramNickname: String? = null,
    @JvmField val tikTokNickname: String? = null,
    @JvmField val youtubeNickname: String? = null,
    @JvmField val isBlocked: Boolean = false,
    @JvmField val amIBlocked: Boolean = false,
    @JvmField val isOnline: Boolean = false,
    @JvmField val isPremium: Boolean = false,

    @JvmField val miniAvatar: String?,
    @JvmField val isPremiumBot: Boolean = false,
    @JvmField val tagline: String = "",
    @JvmField val ownerId: Long? = null,
    @JvmField val isShadowBanned: Boolean = false,
    @JvmField val gender: Gender?,
    @JvmField val refImageUrl: String? = null,
    @JvmField val stripeUserId: String? = null,
    @JvmField val waveUserId: String? = null,
    @JvmField val paddleUserId: String? = null,
    @JvmField val paymentProvider: String? = null,
    @JvmField val paymentUserId: String? = null
) {
    /** The profile's id, under the column's name. */
    val id: Long get() = profileId

    /** The stand-in row of a dialog whose members' profiles are not stored. */
    fun isEmpty(): Boolean = profileId == EMPTY.profileId

    /**
     * EMPTY passes only the parameters that lack defaults, so every other field keeps its default,
     * for example bio as an empty string.
     */
    companion object {
        /** A row with no profile behind it (id 0). */
        @JvmField
        val EMPTY = ProfileEntity(profileId = 0L, name = "", isBot = false, nickname = null, avatarUrl = null, miniAvatar = null, gender = null)
    }
}
