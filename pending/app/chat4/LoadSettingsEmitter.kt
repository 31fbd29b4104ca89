/*
 * Loads the current profile and sends the coordinator controller a settings update with that
 * user's name and id and this emitter's requestId.
 */
package app.chat4

class LoadSettingsEmitter(
    val viewModel: ChatViewModel,
    val requestId: Int
) {
    suspend fun run() {
        val user = viewModel.loadCurrentProfile()
        viewModel.chatCoordinatorController.emit(
            SettingsUpdate(
                currentUserFullName = user.fullName,
                currentUserId = user.userId,
                requestId = requestId
            )
        )
    }
}
