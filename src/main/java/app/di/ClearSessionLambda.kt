/*
 * Fetches chat messages for a ChatHistoryRequest through publicStub with a new Metadata.
 */
package app.di

import app.chat.proto.ChatHistoryRequest
import app.network.Metadata

internal suspend fun ChatRepository.clearSession(request: ChatHistoryRequest) =
  api.publicStub.getChatMessages(request, Metadata())
