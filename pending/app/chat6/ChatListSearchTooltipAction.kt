package app.chat6

import app.chat.status.ChatStatus

/**
 * Turns off the chat list search tooltip; the controller's scope is not used.
 */
suspend fun TooltipController.chatListSearchTooltipAction() {
    turnOffTooltipInteractor.turnOff(ChatStatus.ChatListSearch)
}
