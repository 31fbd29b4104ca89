/*
 * Passes refresh requests to a ChatListCollector built with 1; the conflated channel keeps only
 * the latest unreceived request.
 */
package app.chatlist

suspend fun ChatListFragment.collectRefreshRequests() {
    viewModel.refreshRequests.collect(ChatListCollector(this, 1))
}
