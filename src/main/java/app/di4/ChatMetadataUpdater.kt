package app.di4

import app.chat.proto.ChatMetadata
import app.chat5.ChatSettings
//PENDING import app.chat5.UpdateChatInfoBehTags
import app.di.BotRepository
import app.di.ChatRepository
import app.di.toProtoStruct
import app.proto.SetBotTraitRequest
import app.ui.shared.callApi

class ChatMetadataUpdater(
    val chatsRepository: ChatRepository,
    val botsRepository: BotRepository
) {
    suspend fun updateChatMetadata(
        chatId: String,
        settings: ChatSettings,
        behaviorConfig: List<Long>?
    ) {
        // Null sends no message and omits enabled_beh_tags; an empty list still sends both.
        // PENDING: the chat's web-socket message UpdateChatInfoBehTags exists nowhere (the metadata below carries the tags).
//PENDING        behaviorConfig?.let { roles ->
//PENDING            chatsRepository.sendWebSocketMessage(
//PENDING                UpdateChatInfoBehTags(roles)
//PENDING            )
//PENDING        }

        // Stored locally before either API call is made.
        chatsRepository.storeChatSettings(settings.toChatSettingsEntity())

        val sentryParams = buildMap<String, Any> {
            // Enum names are lowercased before sending.
            put("chat_model", settings.model.name.lowercase())
            put("msg_length", settings.detalization.name.lowercase())
            behaviorConfig?.let { roles -> put("enabled_beh_tags", roles) }
        }

        val chatMetadata = ChatMetadata.newBuilder()
            .setChatID(chatId)
            .setMetadata(sentryParams.toProtoStruct())
            .build() as ChatMetadata

        callApi("api.publicStub.updateChatMetadata") {
            chatsRepository.updateChatMetadata(chatMetadata)
        }

        // Only sent when a trait is set; traitEnabled decides whether it is switched on or off.
        settings.trait?.let { trait ->
            callApi("api.botsStub.setBotTrait") {
                botsRepository.setBotTrait(
                    SetBotTraitRequest.newBuilder()
                        .setTraitId(trait.id.toString())
                        .setBotId(settings.botProfileId.toString())
                        .setEnabled(settings.traitEnabled)
                        .build()
                )
            }
        }
    }
}
