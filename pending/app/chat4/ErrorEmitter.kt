/*
 * Emits the given error as an event on the view model's eventFlow.
 */
package app.chat4

import app.errors.Error

suspend fun ChatViewModel.emitError(error: Error) {
    eventFlow.emit(error)
}
