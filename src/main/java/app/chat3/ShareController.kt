/*
 * Prepares share links and turns a selection of chat messages into a screenshot saved to the
 * device's image store. At construction and after every screenshot, launchCollectors starts two
 * deferred jobs in viewModelScope, one for a friend profile link and one for invite share content.
 * generateShareLink reuses the job that fits the current chat state and generates the link itself
 * when that job is absent, failed, cancelled or gave null. buildAndSaveScreenshot renders the
 * messages together with that link, stores the bitmap, records tracking events and navigates with
 * the saved path. The extension jobs in this package call hasStoragePermission,
 * getSelectedMessages and these two methods in turn.
 */
package app.chat3

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentResolver
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.provider.MediaStore
import app.selection.MessageSelectionController
import app.profile.share.ProfileEditor
import app.profile.share.GenerateProfileLinkInteractor
import app.di4.ShareLinkInteractor
import app.di4.ShareTracker
import app.di4.DialogOpenedTracker
import app.chat6.StatsHolder
import app.chat6.ChatStatsReporter
import app.chat6.ScreenshotSubmitInteractor
import strings.StringManager
import app.clipboard.ClipboardHelper
import app.chat.state.ChatScreenRepository
import app.chat.state.P2pChat
import app.chat.state.PublicChat
import app.dynamiclink.DynamicLinkAndShareId
import app.model.screen.ChatScreen
import chat.item.UserInfo
import permission.PermissionChecker
import app.report.ReportComponent as ReportDialogController
import app.screenshot.ScreenshotDetector
import navigation2.ScreenNavigator
import domain.ChatStatus as ChatEventSource
import sharing.ScreenshotSavedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Date

class ShareController(
    val viewModelScope: CoroutineScope,
    private val contentResolver: ContentResolver,
    internal val selectionController: MessageSelectionController,
    internal val getCurrentProfileInteractor: ProfileEditor,
    private val generateProfileLinkInteractor: GenerateProfileLinkInteractor,
    private val generateInviteLinkInteractor: ShareLinkInteractor,
    internal val sendShareSelectedItemsClickedStatsInteractor: StatsHolder,
    internal val sendCopySelectedItemsClickedStatsInteractor: ChatStatsReporter,
    private val buildChatScreenshotInteractor: ScreenshotSubmitInteractor,
    private val sendTotalSharesInteractor: ShareTracker,
    internal val stringManager: StringManager,
    internal val clipboardManager: ClipboardHelper,
    internal val chatParams: ChatScreenRepository,
    internal val currentMessages: StateFlow<List<UserInfo>>,
    internal val permissionManager: PermissionChecker,
    internal val reportComponent: ReportDialogController,
    private val screenshotDetector: ScreenshotDetector,
    private val router: ScreenNavigator,
    private val sendDialogOpenedInteractor: DialogOpenedTracker
) {

    /**
     * Profile link job; it yields a result only once the chat state is a P2pChat with a non-null
     * friendProfile.
     */
    private var currentMessagesJob: Deferred<DynamicLinkAndShareId?>? = null
    var inviteLinkJob: Deferred<DynamicLinkAndShareId?>? = null

    init {
        launchCollectors()
    }

    internal suspend fun hasStoragePermission(): Boolean {
        // Devices above Android 9 (API 28) skip the WRITE_EXTERNAL_STORAGE check and request
        // entirely and always return true.
        if (SDK_INT > VERSION_CODES.P) return true

        // A null answer from hasPermission counts as not granted, and the request is only made
        // when the permission is not already held.
        return permissionManager.hasPermission(WRITE_EXTERNAL_STORAGE) == true
            || permissionManager.permissionRequester.request(WRITE_EXTERNAL_STORAGE)
    }

    internal fun getSelectedMessages(): List<UserInfo> {
        // The ids are read before the selection is cleared; results keep the order of
        // currentMessages, not selection order, and the selection is cleared even when nothing
        // matches.
        val selected = selectionController.selection.value.selectedChatItemIds
        return currentMessages.value
            .filter { it.id in selected }
            .also { selectionController.clearIfNotEmpty() }
    }

    /**
     * Uses the result prepared by launchCollectors when there is one. If that job is absent,
     * failed or yielded null, the link is generated here instead.
     */
    internal suspend fun generateShareLink(): DynamicLinkAndShareId {
        return when (val currentChatState = chatParams.chatLinkState.value) {
            is P2pChat -> {
                // A P2P chat without a friend profile falls back to the invite link, the same as a
                // public chat.
                if (currentChatState.friendProfile != null) {
                    // runCatching also absorbs the CancellationException from a job replaced by
                    // launchCollectors, so a cancelled job leads to direct generation instead of
                    // an error.
                    val jobResult = runCatching { currentMessagesJob?.await() }.getOrNull()

                    jobResult ?: generateProfileLinkInteractor.generateLink(
                        currentChatState.friendProfile.userId,
                        true
                    )
                } else {
                    val jobResult = runCatching { inviteLinkJob?.await() }.getOrNull()

                    jobResult ?: generateInviteLinkInteractor.createShareContent(null)
                }
            }
            is PublicChat -> {
                val jobResult = runCatching { inviteLinkJob?.await() }.getOrNull()

                jobResult ?: generateInviteLinkInteractor.createShareContent(null)
            }
        }
    }

    internal suspend fun buildAndSaveScreenshot(
        messages: List<UserInfo>,
        linkInfo: DynamicLinkAndShareId
    ) {
        // A P2P chat with no friend profile gives an empty name and a null avatar; a public chat
        // uses its chat name and no avatar.
        val (friendName: String, friendAvatar: String?) = when (val state = chatParams.chatLinkState.value) {
            is P2pChat -> {
                (state.friendProfile?.fullName ?: "") to state.friendProfile?.displayAvatar
            }
            is PublicChat -> state.chatName to null
        }

        // Restarts both link jobs so a later share starts new ones; the linkInfo passed in is
        // already resolved and is unaffected.
        launchCollectors()

        buildChatScreenshotInteractor
            .submitScreenshot(linkInfo.plainLink, messages.toList(), friendName, friendAvatar)
            .onSuccess { bitmap ->
                val title = "img_${Date()}"
                val insertedScreenshotFullPath = MediaStore
                    .Images.Media.insertImage(contentResolver, bitmap, title, null)!!

                // The stored path is handed to the screenshot detector before the share and dialog
                // events are tracked and the saved event is opened.
                screenshotDetector.addScreenshotPath(insertedScreenshotFullPath)
                sendTotalSharesInteractor.trackTotalShare()
                sendDialogOpenedInteractor.trackDialogOpened(ChatScreen, ChatEventSource.ShareScreenshot)
                router.openExternal(ScreenshotSavedEvent(insertedScreenshotFullPath))
            }.onFailure {
                // Rethrows the render failure to the caller, so tracking and navigation happen
                // only after a successful render.
                throw it
            }
    }

    // Prepares the profile link and the invite link ahead of time, cancelling earlier attempts.
    fun launchCollectors() {
        // Cancelling the previous job before replacing it leaves at most one profile link job and
        // one invite link job referenced at a time.
        currentMessagesJob
            ?.cancel()

        currentMessagesJob = viewModelScope.async {
            // Because chatLinkState is a StateFlow, first() completes at once if the current state
            // already has a friend profile; otherwise it suspends until one appears or the job is
            // cancelled.
            chatParams.chatLinkState
                .map { it as? P2pChat }
                .map { it?.friendProfile }
                .filterNotNull()
                .first()
                .let { generateProfileLinkInteractor.generateLink(it.userId, true) }
        }

        inviteLinkJob
            ?.cancel()

        // Invite content is prepared for every chat type, since both public chats and profile-less
        // P2P chats use it.
        inviteLinkJob = viewModelScope.async {
            generateInviteLinkInteractor.createShareContent(null)
        }
    }
}
