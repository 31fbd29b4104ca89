package app.profile4

import app.home2.DialogEvent

/** Home's event that the chat list tab was selected; Home's dialogs ignore it. */
object ChatListOpened : DialogEvent()
