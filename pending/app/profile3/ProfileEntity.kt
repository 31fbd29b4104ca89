package app.profile3

import app.profile4.Gender

/**
 * nickname, avatarUrl, miniAvatar and gender have no defaults, so every caller must pass them,
 * even as null. bio defaults to an empty string rather than null.
 */
data class ProfileEntity(
    val id: Long,
    val name: String,
    val isBot: Boolean,
    val nickname: String?,
    val avatarUrl: String?,
    val bio: String? = "",
    val age: Int? = null,
    val instagramNickname: String? = null,
    val tikTokNickname: String? = null,
    val youtubeNickname: String? = null,
    val isBlocked: Boolean = false,
    val amIBlocked: Boolean = false,
    val isOnline: Boolean = false,
    val isPremium: Boolean = false,

    val miniAvatar: String?,
    val isPremiumBot: Boolean = false,
    val tagline: String = "",
    val ownerId: Long? = null,
    val isShadowBanned: Boolean = false,
    val gender: Gender?,
    val refImageUrl: String? = null,
    val stripeUserId: String? = null,
    val waveUserId: String? = null,
    val paddleUserId: String? = null,
    val paymentProvider: String? = null,
    val paymentUserId: String? = null
)
