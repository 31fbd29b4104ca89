/*
 * Passes pending-action values to a ChatListCollector built with 0, starting with the current
 * value, which is null at first.
 */
package app.chatlist

suspend fun ChatListFragment.collectPendingAction() {
    viewModel.pendingAction.collect(ChatListCollector(this, 0))
}
