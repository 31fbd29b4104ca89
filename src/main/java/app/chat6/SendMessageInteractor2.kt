/*
 * Builds an outgoing text message item and hands it to the pending-text sender. It keys the item
 * in the pending store under a random local id, then calls sendPendingText with the caller's
 * flags. Afterwards it logs a stats event when mocked role-play text is supplied.
 */
package app.chat6

import app.analytics.AnalyticsEvent
import app.chat.state3.PendingMessageStore
import app.chat5.ChatMessageSender2
import chat.item.TextMessageItem2
import app.model.screen.ParcelableOrigin
import app.profile.share.ProfileEditor
import java.util.Date
import kotlin.random.Random

internal class SendMessageInteractor2(
    private val pendingMessagesRepository: PendingMessageStore,
    private val sendPendingTextInteractor: SendPendingTextInteractor2,
    private val getCurrentProfileInteractor: ProfileEditor,
    private val getSynchronizedTimestampInteractor: SynchronizedTimestamp,
    private val sendMessageMockedRolePlayStatsInteractor: StatsSource,
) {
    suspend fun sendMessage(
        text: String,
        messageSender: ChatMessageSender2,
        toUserId: Long?,
        chatId: String,
        isBlocked: Boolean,
        origin: ParcelableOrigin,
        outgoingStatus: String?,
        rolePlayMockedText: String?,
        mockedRolePlay: Boolean,
        isVerified: Boolean? = null,
        avatarUrl: String?,
        outgoingStatusDate: String? = null,
        action: String? = null,
    ) {
        // This id is both the pending store key and the item's localId, so later updates to that
        // entry use it.
        val localId = Random.nextLong()
        val currentProfile = getCurrentProfileInteractor.fetchCurrentProfile(forceUpdate = false)
        // The creation time comes from the synchronized timestamp source, which Date reads as
        // epoch milliseconds.
        val created = Date(getSynchronizedTimestampInteractor.getSynchronizedTimestamp())
        val item = TextMessageItem2(
            created = created,
            localId = localId,
            text = text,
            toUserId = toUserId,
            analyticsSource = origin,
            fromUserId = currentProfile.userId,
            message = null, hasError = false, isInSelectionMode = false, messageId = null, chainDecoration = null,
            isSelected = false, photoPrompt = null, isForGems = null, emotion = null, action = action,
        )
        // The item is stored as pending before the send is called, so it is already in the store
        // while sendPendingText runs.
        pendingMessagesRepository.addPending(localId, chatId, item)
        sendPendingTextInteractor.sendPendingText(item, messageSender, chatId, isBlocked, mockedRolePlay)
        // This runs only after sendPendingText returns, so an exception from the send skips the
        // event.
        if (rolePlayMockedText != null) {
            sendMessageMockedRolePlayStatsInteractor.statsRepository.track(AnalyticsEvent("message_with_mocked_role_play", mapOf("text" to rolePlayMockedText)))
        }
    }
}
