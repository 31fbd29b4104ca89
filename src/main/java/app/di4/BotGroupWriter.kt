/*
 * Builds a ChatBotRequest from a record name and id and sends it through callApi inside a
 * FetchSettingsAction.
 */
package app.di4

import app.di.BotRepository
import app.di.FetchSettingsAction
import app.proto.ChatBotRequest
import app.ui.shared.callApi

class BotGroupWriter(val botsRepository: BotRepository) {
    /**
     * Returns Unit, so no response from the call reaches the caller.
     */
    suspend fun writeBotGroup(name: String, id: Long) {
        callApi("api.botsStub.makeBotWriteGroup", FetchSettingsAction(botsRepository, ChatBotRequest.newBuilder()
            .setRecordName(name)
            .setRecordId(id)
            .build() as ChatBotRequest, null))
    }
}
