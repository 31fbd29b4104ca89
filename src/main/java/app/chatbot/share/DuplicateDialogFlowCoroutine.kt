/*
 * Collects viewModel.shareEventFlow and, for each DuplicateDialog it emits, shows a duplicate
 * dialog through the shared holder. invoke suspends for as long as collection runs, so callers
 * launch it in its own job.
 */
package app.chatbot.share

import android.content.Context
import app.bots.CustomBotsViewModel
import app.bots.DuplicateChatbotDialog
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

class DuplicateDialogFlowCoroutine(
    private val viewModel: CustomBotsViewModel,
    private val duplicateDialogRef: Ref.ObjectRef<DuplicateChatbotDialog?>,
    private val context: Context
) {
    suspend operator fun invoke(){
        viewModel.shareEventFlow.collectLatest { duplicate ->
            ShowDuplicateDialog(duplicateDialogRef,context)(duplicate)
        }
    }
}
