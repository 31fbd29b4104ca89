/*
 * Creates a group chat from the currently picked bot ids, then replaces the navigation stack with
 * it.
 */
package app.groupchat

import app.destination.GroupChat

class RecommendationsCollector(private val viewModel: GroupChatViewModel) {
    suspend fun collect() = with(viewModel) {
        val groupChat = createGroupChatInteractor.create(selectedIdsState.value)
        router.replaceStack(GroupChat(groupChat))
    }
}
