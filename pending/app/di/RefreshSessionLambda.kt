package app.di

import app.chat.proto.MessageId
import app.network.Metadata

/**
 * Forwards the message id to markMessagesAsViewed with fresh Metadata.
 */
internal suspend fun ChatRepository.refreshSession(request: MessageId) =
  api.analyticsSink.markMessagesAsViewed(request, Metadata())
