package app.profile5

import android.net.Uri
//PENDING import app.chat5.ConnectionDirection
//PENDING import app.chats.ChatCounterKey
import app.profile4.Gender
import app.profile4.Profile
import com.cytero.rolechat.R
import kotlinx.coroutines.flow.FlowCollector

class ProfileMenuStateBuilder(private val context: ProfileViewModel) {

    suspend fun build(
        collector: FlowCollector<ProfileState>,
        values: Array<Any?>
    ) {
        // values is positional, indexes 0 to 7. Reordering the source flows makes these casts
        // throw ClassCastException.
        val isLoading = values[0] as Boolean
        val buttons = values[1] as ChatButtons
        val profile = values[2] as Profile?
        val galleryItems = values[3] as List<Any>
        val chat = values[4] as Long?
        val contentItems = values[5] as List<Any>?
        val isRefreshing = values[6] as Boolean
        val contentState = values[7]

        // Without a profile, the state is Loading while loading is in progress and NotFound
        // afterwards.
        val state: ProfileState = if (profile == null) {
            if (isLoading) Loading else Failure
        } else {
            val isOwnProfile = context.isOwnProfile()
            val isProfileFlagSet = context.devMode.value
            // Content counts only when items are non-empty and loading has finished.
            val hasContent = !contentItems.isNullOrEmpty() && contentState is Success
            // A blank URL gives no avatar instead of an empty Uri.
            val avatarUri = if (!profile.avatar.isNullOrBlank()) Uri.parse(profile.avatar) else null
            val resources = context.resources
            val name = profile.fullName
            val items =
                if (isOwnProfile) {
                    listOf(
                        PopupMenuItem.EDIT_PHOTO.toMenuItem(resources, name),
                        PopupMenuItem.EDIT.toMenuItem(resources, name),
                        PopupMenuItem.SHARE.toMenuItem(resources, name),
                        PopupMenuItem.DISCORD.toMenuItem(resources, name),
                        PopupMenuItem.SUPPORT.toMenuItem(resources, name),
                        PopupMenuItem.LOGOUT.toMenuItem(resources, name)
                    )
                } else {
                    buildList {
                        add(PopupMenuItem.SHARE.toMenuItem(resources, name))
                        add((if (profile.isBlocked) PopupMenuItem.UNBLOCK else PopupMenuItem.BLOCK).toMenuItem(resources, name))
                        add(PopupMenuItem.REPORT.toMenuItem(resources, name))
                    }
                }

            // A deactivated profile exposes only name, username, avatar, online status and the
            // menu.
            if (profile.amIBlocked) {
                Restricted(profile.fullName, "@${profile.nickname}", avatarUri, profile.isBot, items)
            } else {
                val username = "@${profile.nickname}"
                val bio = profile.info
                val bioText = bio?.bio ?: ""
                val hasBio = !bio?.bio.isNullOrEmpty()
                val isOnline = profile.isBot
                val shareTextRes =
                    if (isOwnProfile) R.string.user_profile_share_my_profile else R.string.common_share
                val isPro = profile.isPremium
                val canUpgrade = isOwnProfile && !isPro
                val myProfile = context.currentProfile
                // the hint is shown unless the current user is pro or both sides already wrote to each other
                val showChatHint = if (myProfile == null || !myProfile.isPremium) {
//PENDING                    // With no profile loaded, the lookup uses id 0L.
//PENDING                    val profileId = context.profileFlow.value?.id ?: 0L
//PENDING                    val stats = context.dialogsStatsInteractor.repository.statsByUserId
//PENDING                    // Both counters above zero gives BiDirection, one gives SingleDirection, and
//PENDING                    // none or a missing entry gives Empty. For example, outgoing 3 and incoming 0
//PENDING                    // gives SingleDirection, so the hint stays visible.
//PENDING                    val direction = if (stats != null) {
//PENDING                        val entry = stats[profileId]
//PENDING                        if (entry != null) {
//PENDING                            val counters = entry.counters
//PENDING                            if (counters.outgoing > 0 && counters.incoming > 0) {
//PENDING                                ConnectionDirection.BiDirection
//PENDING                            } else if (counters.outgoing > 0 || counters.incoming > 0) {
//PENDING                                ConnectionDirection.SingleDirection
//PENDING                            } else {
//PENDING                                ConnectionDirection.Empty
//PENDING                            }
//PENDING                        } else {
//PENDING                            ConnectionDirection.Empty
//PENDING                        }
//PENDING                    } else {
//PENDING                        ConnectionDirection.Empty
//PENDING                    }
//PENDING                    direction != ConnectionDirection.BiDirection
                    true
                } else {
                    false
                }
                val gender = profile.gender
                val chatId = chat ?: 0L
                // True only when no chat was preselected but one now exists.
                val isNewChat = context.profileId == 0L && chat != null
                // Any gender but MALE, including null, uses the female key.
                val randomPhotoKey = if (gender == Gender.MALE) ":random_photo_male" else ":random_photo_female"
                val showOnlineStatus = !isOwnProfile && profile.isBot
                val counter = 0L //PENDING context.statsCounter.get(ChatCounterKey)
                // Arguments are positional, so their order must match UpToDate's parameters.
                // Offline (!isOnline) and online are both passed.
                UpToDate(
                    profile.fullName, username, bioText, hasBio, !isOnline, avatarUri, contentItems, isOnline,
                    buttons.chatButton, textResShareButton = shareTextRes, unblockButton = buttons.unblockButton, dotsMenu = items, isPremiumUser = isPro, showPremiumBanner = canUpgrade,
                    isPremiumBot = profile.availableOnlyForPremiumUsers, showPremiumChatButton = showChatHint, gender = gender ?: Gender.OTHER, gemsBalance = chatId, isGemsBalanceVisible = isNewChat, availableGifts = galleryItems,
                    isDevModeActivated = isProfileFlagSet, imageGenerationPrompt = randomPhotoKey, showGenerateImageBanner = showOnlineStatus, imageGenerationLimitReached = isRefreshing, imageGenerationPrice = counter, profileId = profile.id, galleryButtonVisibility = hasContent
                )
            }
        }

        collector.emit(state)
    }
}
