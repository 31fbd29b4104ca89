/*
 * Passes the unread count to the repository held by cacheKeyboardSizeInteractor.
 */
package app.chat4

suspend fun ChatViewModel.updateUnreadCount(unreadMessagesCount: Int) {
    cacheKeyboardSizeInteractor.keyboardSizeRepository.setUnreadMessagesCount(unreadMessagesCount = unreadMessagesCount)
}
