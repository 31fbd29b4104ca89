/*
 * Full profile state holding the data the screen needs: identity, buttons, premium flags, gems,
 * gifts and image generation settings.
 */
package app.profile5

import android.net.Uri
import app.profile4.Gender

/**
 * Only bigShareProfile has a default, which is ACTIVE. Every other field must be given.
 */
data class UpToDate(
    val fullName: String,
    val nickname: String,
    val bio: String,
    val isBioVisible: Boolean,
    val showTabs: Boolean,
    val avatar: Uri?,
    val galleryAvatars: List<Any>?,
    val isBot: Boolean,
    val startChatButton: ButtonState,
    val bigShareProfile: ButtonState = ButtonState.ACTIVE,
    val textResShareButton: Int,
    val unblockButton: ButtonState,
    val dotsMenu: List<Any>,
    val isPremiumUser: Boolean,
    val showPremiumBanner: Boolean,
    val isPremiumBot: Boolean,
    val showPremiumChatButton: Boolean,
    val gender: Gender,
    val gemsBalance: Long,
    val isGemsBalanceVisible: Boolean,
    val availableGifts: List<Any>,
    val isDevModeActivated: Boolean,
    val imageGenerationPrompt: String,
    val showGenerateImageBanner: Boolean,
    val imageGenerationLimitReached: Boolean,
    val imageGenerationPrice: Long,
    val profileId: Long,
    val galleryButtonVisibility: Boolean,
) : ProfileState {
    /**
     * Always false for this state, the same as in Restricted.
     */
    override fun isEditing() = false
}
