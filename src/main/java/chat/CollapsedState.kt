/*
 * The dialog state with nothing expanded, where dialog is the collapsed screen or null.
 */
package chat

import app.chat4.ChatScreen

data class Collapsed(val dialog: ChatScreen?) : DialogState()
