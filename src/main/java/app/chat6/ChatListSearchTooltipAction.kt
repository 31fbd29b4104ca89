/*
 * Extension on TooltipController that turns off the ChatListSearch tooltip through its tracker.
 */
package app.chat6

import domain.ChatStatus

suspend fun TooltipController.chatListSearchTooltipAction() {
    turnOffTooltipInteractor.turnOffTooltip(ChatStatus.ChatListSearch)
}
