package app.chat6

import app.chat7.EditedMessagesRepository

/**
 * Only holds the edited-messages repository and declares no members.
 */
class EditedMessagesSource(private val editedMessagesRepository: EditedMessagesRepository)
