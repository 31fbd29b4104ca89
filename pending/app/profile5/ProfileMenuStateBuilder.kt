package app.profile5

import android.net.Uri
import app.chat5.ConnectionDirection
import app.chats.ChatCounterKey
import app.chats.ChatInfo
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
        val galleryItems = values[3] as List<*>
        val chat = values[4] as ChatInfo?
        val contentItems = values[5] as List<*>?
        val isRefreshing = values[6] as Boolean
        val contentState = values[7] as ContentState

        // Without a profile, the state is Loading while loading is in progress and NotFound
        // afterwards.
        val state: ProfileState = if (profile == null) {
            if (isLoading) Loading else NotFound
        } else {
            val isOwnProfile = context.isOwnProfile()
            val isProfileFlagSet = context.profileFlagInteractor()
            // Content counts only when items are non-empty and loading has finished.
            val hasContent = !contentItems.isNullOrEmpty() && contentState is ContentLoaded
            // A blank URL gives no avatar instead of an empty Uri.
            val avatarUri = if (!profile.avatarUrl.isNullOrBlank()) Uri.parse(profile.avatarUrl) else null
            val resources = context.resources
            val name = profile.name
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
            if (profile.isDeactivated) {
                Restricted(profile.name, "@${profile.username}", avatarUri, profile.isOnline, items)
            } else {
                val username = "@${profile.username}"
                val bio = profile.bio
                val bioText = bio?.text ?: ""
                val hasBio = !bio?.text.isNullOrEmpty()
                val isOnline = profile.isOnline
                val shareTextRes =
                    if (isOwnProfile) R.string.user_profile_share_my_profile else R.string.common_share
                val isPro = profile.isPro
                val canUpgrade = isOwnProfile && !isPro
                val myProfile = context.myProfile
                // the hint is shown unless the current user is pro or both sides already wrote to each other
                val showChatHint = if (myProfile == null || !myProfile.isPro) {
                    // With no profile loaded, the lookup uses id 0L.
                    val profileId = context.profileFlow.value?.id ?: 0L
                    val stats = context.dialogsStatsInteractor.repository.statsByUserId
                    // Both counters above zero gives BiDirection, one gives SingleDirection, and
                    // none or a missing entry gives Empty. For example, outgoing 3 and incoming 0
                    // gives SingleDirection, so the hint stays visible.
                    val direction = if (stats != null) {
                        val entry = stats[profileId]
                        if (entry != null) {
                            val counters = entry.counters
                            if (counters.outgoing > 0 && counters.incoming > 0) {
                                ConnectionDirection.BiDirection
                            } else if (counters.outgoing > 0 || counters.incoming > 0) {
                                ConnectionDirection.SingleDirection
                            } else {
                                ConnectionDirection.Empty
                            }
                        } else {
                            ConnectionDirection.Empty
                        }
                    } else {
                        ConnectionDirection.Empty
                    }
                    direction != ConnectionDirection.BiDirection
                } else {
                    false
                }
                val gender = profile.gender
                val chatId = chat?.id ?: 0L
                // True only when no chat was preselected but one now exists.
                val isNewChat = context.selectedChatId == 0L && chat?.id != null
                // Any gender but MALE, including null, uses the female key.
                val randomPhotoKey = if (gender == Gender.MALE) ":random_photo_male" else ":random_photo_female"
                val showOnlineStatus = !isOwnProfile && profile.isOnline
                val counter = context.statsCounter.get(ChatCounterKey)
                // Arguments are positional, so their order must match Success's parameters.
                // Offline (!isOnline) and online are both passed.
                Success(
                    profile.name, username, bioText, hasBio, !isOnline, avatarUri, contentItems, isOnline,
                    buttons.primaryButton, shareTextRes, buttons.secondaryButton, items, isPro, canUpgrade,
                    profile.isVerified, showChatHint, gender ?: Gender.OTHER, chatId, isNewChat, galleryItems,
                    isProfileFlagSet, randomPhotoKey, showOnlineStatus, isRefreshing, counter, profile.id, hasContent
                )
            }
        }

        collector.emit(state)
    }
}
