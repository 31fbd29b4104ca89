package chat.settings.data

import app.bot2.Trait
import app.chat5.ChatModel
import app.chat5.Detalization

/**
 * One row of the `chat_settings` table: the settings a user keeps for the chat with one bot.
 * [ChatSettingsQuery] reads a row into it and [ChatSettingsInsertionAdapter] writes it; the
 * columns `traitEnabled` and `trait` hold [isBehTagsEnabled] and [currentTrait].
 */
class AuthSession(
    val botProfileId: Long,
    val model: ChatModel,
    val detalization: Detalization,
    isBehTagsEnabled: Boolean,
    currentTrait: Trait?,
) {
    val traitEnabled: Boolean = isBehTagsEnabled
    val trait: Trait? = currentTrait
    val isBehTagsEnabled: Boolean get() = traitEnabled
    val currentTrait: Trait? get() = trait
}

/** The name the Kotlin callers give the chat-settings row. */
typealias ChatSettingsEntity = AuthSession
