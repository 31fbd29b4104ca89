/*
 * Ties the chatbot dialogs to the lifecycle. Pausing dismisses the share dialog, and resuming
 * starts a creation check and restarts two collectors that show the share and duplicate dialogs.
 * The dialog and job holders are Ref.ObjectRef boxes shared with DisposeDialogsEffect and the
 * dialog-showing classes. Because of that, all of them read and replace the same current dialog
 * and job.
 */
package app.chatbot.share

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.bots.creationCheckCoroutine
import app.bots.CustomBotsViewModel
import app.bots.DuplicateChatbotDialog
import app.bots.ShareChatbotDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ChatbotDialogObserver(
    private val shareChatbotDialog: Ref.ObjectRef<ShareChatbotDialog?>,
    private val viewModel: CustomBotsViewModel,
    private val confirmShareDialogJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val confirmDuplicateDialogJob: Ref.ObjectRef<Job?>,
    private val context: Context,
    private val duplicateChatbotDialog: Ref.ObjectRef<DuplicateChatbotDialog?>,

    ) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // On pause only the share dialog is dismissed; the duplicate dialog is left as it is.
            Lifecycle.Event.ON_PAUSE -> shareChatbotDialog.element?.dismiss()
            Lifecycle.Event.ON_RESUME -> {
                viewModel.e().launch { creationCheckCoroutine(viewModel) }
                // The previous job is cancelled before relaunching so that each flow keeps one
                // collector. Without this, every resume would add another collector, and each
                // event would open the dialog once per collector.
                confirmShareDialogJob.element?.cancel()
                confirmShareDialogJob.element = scope.launch {
                    ShareDialogFlowCoroutine(viewModel,shareChatbotDialog, context)()
                }
                confirmDuplicateDialogJob.element?.cancel()
                confirmDuplicateDialogJob.element = scope.launch {
                    DuplicateDialogFlowCoroutine(viewModel,duplicateChatbotDialog, context)()
                }

            }

            else -> Unit
        }
    }
}
