/*
 * Bundles the collaborators that SendImageCoroutine reads, under the names it reads them by.
 * Several types are import aliases, so onSendImageErrorInteractor is a PendingUpdateSaver,
 * getSynchronizedTimestampInteractor is a SynchronizedTimestamp and
 * onRemoteCurrentTimeFetchedInteractor is a RemoteTimeSyncInteractor.
 */
package app.chat6

import app.startup.AppCoroutineScope
import app.di.ChatClient as ChatRepository
import app.certs.InteractionStatsLogger
import app.chat6.PendingUpdateSaver as OnSendImageErrorInteractor
import app.chat6.RemoteTimeSyncInteractor as OnRemoteCurrentTimeFetchedInteractor
import app.chat6.SynchronizedTimestamp as GetSynchronizedTimestampInteractor
import app.relationship.UpdateRelationshipInteractor
import app.chat.state3.ChatStateHolder
import app.chat.state3.PendingMessageStore
import app.profile.share.ProfileEditor

/**
 * chatStatsRepository is a ChatStateHolder, and the coroutine calls it only after a successful
 * image upload.
 */
class SendImageDependencies(
        val appCoroutineScope: AppCoroutineScope,
        val chatsRepository: ChatRepository,
        val chatStatsRepository: ChatStateHolder,
        val pendingMessagesRepository: PendingMessageStore,
        val onSendImageErrorInteractor: OnSendImageErrorInteractor,
        val getCurrentProfileInteractor: ProfileEditor,
        val getSynchronizedTimestampInteractor: GetSynchronizedTimestampInteractor,
        val onRemoteCurrentTimeFetchedInteractor: OnRemoteCurrentTimeFetchedInteractor,
        val sendMessageSentStatsInteractor: InteractionStatsLogger,
        val updateRelationshipInteractor: UpdateRelationshipInteractor,
)
