/*
 * Immutable chat settings snapshot; trait may be null, and the other files change it only through
 * copy, keeping untouched fields.
 */
package app.chatsettings

import app.bot2.Trait
import app.chat5.ChatModel
import app.chat5.Detalization

data class ChatSettingsState(
    val model: ChatModel,
    val proModelPrice: Long,
    val detalization: Detalization,
    val traitEnabled: Boolean,
    val traitPrice: Long,
    val trait: Trait?,
    val botName: String,
    val roleplayScenariosEnabled: Boolean,
)
