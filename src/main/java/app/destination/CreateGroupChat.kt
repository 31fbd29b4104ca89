/*
 * Destination for creating a group chat, optionally starting from one bot profile.
 */
package app.destination

import app.model.screen.ScreenSourceBase

data class CreateGroupChat(
    val initialBotProfileId: Long?,
) : ScreenSourceBase(id = "create_group_chat")
