/*
 * Marks messages as viewed through publicStub, building its Metadata from io.grpc.
 */
package app.di

import app.chat.proto.MessageId
import io.grpc.Metadata

internal suspend fun ChatRepository.refreshSession(request: MessageId) =
  api.publicStub.markMessagesAsViewed(request, Metadata())
