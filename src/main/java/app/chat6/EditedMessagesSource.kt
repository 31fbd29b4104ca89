/*
 * Exposes the edited-messages repository, given at construction, through a read-only property.
 */
package app.chat6

import app.chat7.EditedMessagesRepository

/**
 * Only holds the edited-messages repository.
 */
class EditedMessagesSource(private val editedMessagesRepository: EditedMessagesRepository) {
    val repository: EditedMessagesRepository get() = editedMessagesRepository
}
