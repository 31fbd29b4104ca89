/*
 * Passes a BotId to analyticsSink.getChatInput with a newly built Metadata.
 */
package app.di

import app.chat.proto.BotId
import app.network.Metadata

internal suspend fun ChatInputRepository.resetSession(request: BotId) =
    api.analyticsSink.getChatInput(request, Metadata())
