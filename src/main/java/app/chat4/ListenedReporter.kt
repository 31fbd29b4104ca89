/*
 * Writes is_listened=true into the repository metadata for the message's token, and skips messages
 * whose token is null without making a call.
 */
package app.chat4

import chat.item.UserInfo

internal class ListenedReporter(
    private val message: UserInfo,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        message.token?.let { token ->
            viewModel.markAudioAsListenedInteractor.chatsRepository.updateMetadata(
                token, mapOf("is_listened" to "true")
            )
        }
    }
}
