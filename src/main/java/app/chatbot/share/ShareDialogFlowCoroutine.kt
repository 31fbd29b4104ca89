/*
 * Collects viewModel.finishEventFlow, whose values are confirm callbacks, and hands each one to
 * ShowConfirmShareDialog so the share dialog opens with that callback. invoke suspends while
 * collection runs.
 */
package app.chatbot.share

import android.content.Context
import app.bots.CustomBotsViewModel
import app.bots.ShareChatbotDialog
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

class ShareDialogFlowCoroutine(
    private val viewModel: CustomBotsViewModel,
    private val shareDialogRef: Ref.ObjectRef<ShareChatbotDialog?>,
    private val context: Context
) {
    suspend operator fun invoke(){
        viewModel.finishEventFlow.collectLatest { onConfirm ->
            ShowConfirmShareDialog(shareDialogRef,context)(onConfirm)
        }
    }
}
