/*
 * Kind 0 reports an audio call start for boost replies with a null second argument; any other kind
 * starts an image send.
 */
package app.chat4

import app.billing.model2.ChatType
import kotlinx.coroutines.launch

internal class ChatActionLambda(
    private val viewModel: ChatViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                viewModel.onAudioCallStarted(ChatType.BoostReplies, null)
            }
            else -> {
                // The send is skipped while chatState.activeFlow is true. The busy flag is raised
                // before the launch, and nothing here clears it.
                if (!viewModel.chatState.activeFlow.value) {
                    viewModel.isBusyState.value = true
                    viewModel.coroutineScope().launch(block = SendImageContinuation(viewModel))
                }
            }
        }
    }
}
