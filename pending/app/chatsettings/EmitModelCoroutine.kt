/*
 * Pushes a ModelDialogEvent onto the chats repository's side-effect stream.
 */
package app.chatsettings

import app.chat5.ModelDialogEvent

suspend fun ChatSettingsViewModel.emitModel() {
    sendChatSideEffectInteractor.chatsRepository.sideEffects.emit(ModelDialogEvent)
}
