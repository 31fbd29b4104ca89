/*
 * Destination that opens an existing group chat from its Dialog2 value.
 */
package app.destination

import app.chat5.Dialog2
import app.model.screen.ScreenSourceBase

data class GroupChat(
    val chat: Dialog2,
) : ScreenSourceBase(id = "group_chat")
